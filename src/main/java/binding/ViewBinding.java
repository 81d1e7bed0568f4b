package binding;

/** Stands for androidx.viewbinding.ViewBinding (the name some bindings import). */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}

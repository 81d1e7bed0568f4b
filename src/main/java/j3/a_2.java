// Stands for androidx.viewbinding.ViewBinding (viewbinding): the binding classes implement it under this R8 name.
package j3;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}

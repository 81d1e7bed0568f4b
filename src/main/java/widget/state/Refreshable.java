package widget.state;

public interface Refreshable
{
    void refresh();
}

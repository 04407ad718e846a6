// Stand-in for a library holder under a renamed package whose active flag a callback switches off.
package viewmodel;

public class ViewModelHolder {
    public boolean active = true;
}

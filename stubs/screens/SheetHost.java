// Stand-in for a react-native-screens update hook under a renamed package.
package screens;

public interface SheetHost {
    void performUpdate();
}

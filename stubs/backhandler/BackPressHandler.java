// Stand-in for React Native DefaultHardwareBackBtnHandler under a renamed package.
package backhandler;

public interface BackPressHandler {
    void invokeDefaultOnBackPressed();
}

// Stand-in for React Native ReactInstanceManager as the dev-support code sees it, under a renamed package:
// the init params waiting to be applied (pendingConfig) and the developer support manager. The context is
// created by the app's host, so applyConfig does nothing here.
package devsupport;

import com.facebook.react.devsupport.interfaces.DevSupportManager;

import reactbridge.InstanceManager;

public class ReactInstanceHost extends InstanceManager {
    public Object pendingConfig;
    public DevSupportManager devSupportManager;

    public void applyConfig(Object config) {
    }
}

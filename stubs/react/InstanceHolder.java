// Stand-in for the React Native object that holds a ReactInstanceManager, under a renamed package.
package react;

import reactbridge.InstanceManager;

public class InstanceHolder {
    public InstanceManager instanceManager;
}

// Stand-in for the React Native object that holds the instance manager for a developer reload, under a
// renamed package.
package devsupport;

public class ReactInstanceHolder {
    public ReactInstanceHost host;
}

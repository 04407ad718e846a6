// Stand-in for the Giphy UI SDK's text-search state (the one value the app names).
package dialog;

public enum SearchTextState {
    create
}

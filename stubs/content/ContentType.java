// Stand-in for the Giphy UI SDK's GPHContentType (the values the app names).
package content;

public enum ContentType {
    gif,
    text,
    emoji
}

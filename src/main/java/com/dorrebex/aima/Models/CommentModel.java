/*
 * A plain holder filled field by field through the empty constructor and setters. commentedBy and
 * comment hold the stored values. commentId and postId stay null until the reader calls
 * setCommentId and setPostId, so code that reads them before that gets null.
 */
package com.dorrebex.aima.Models;

/**
 * One comment under "comments/<postId>". The comment id is the child key and the post id is
 * filled in by the reader.
 */
public class CommentModel {
    private String commentId;
    private String postId;
    private String commentedBy;
    private String comment;

    public CommentModel() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getCommentedBy() {
        return commentedBy;
    }

    public void setCommentedBy(String commentedBy) {
        this.commentedBy = commentedBy;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

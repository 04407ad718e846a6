/*
 * Holds one user's profile text, counters and flags. A reader fills it through the empty
 * constructor and setters, and it is also the data type of UserDetails and UsersResponse.
 * Serializable only works because every field is itself serializable, being strings and ints. A
 * field of another type added later must be serializable too, or putting the object into an Intent
 * fails.
 */
package com.dorrebex.aima.Models;

import java.io.Serializable;

/**
 * A user as stored under "users" and as the API returns it. Serializable, because the edit
 * screen gets it as an Intent extra.
 */
public class UserModel implements Serializable {
    private String userId;
    private String name;
    /**
     * image and cover are kept exactly as given; nothing here checks their form or where they
     * point.
     */
    private String image;
    private String cover;
    private String type;
    private String bio;
    private String about;
    private String token;
    /**
     * An int rather than a boolean, so it can hold more than two states; 0 is also what an unset
     * value gives.
     */
    private int verified;
    private int verified_valid;
    /**
     * follower, following, posts and stars are plain ints. Nothing in this class recomputes them:
     * they hold whatever was last read or set.
     */
    private int follower;
    private int following;
    private int posts;
    private int stars;

    public UserModel() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getVerified_valid() {
        return verified_valid;
    }

    public void setVerified_valid(int verified_valid) {
        this.verified_valid = verified_valid;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }
}

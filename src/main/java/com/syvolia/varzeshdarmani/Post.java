package com.syvolia.varzeshdarmani;

/**
 * One exercise-therapy post of posts.txt.
 */
public class Post {

    private final int id;
    private final String title;
    private final String description;

    Post(int id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The lists show a post by its title.
     */
    @Override
    public String toString() {
        return title;
    }
}

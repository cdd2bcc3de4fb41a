package com.syvolia.varzeshdarmani;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps post ids to the posts of posts.txt, which holds one "id TAB title TAB description" line a
 * post; the file is read once, when the class loads.
 */
public class FavoriteMapper {

    private static final List<Post> posts = new ArrayList<>();

    static {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                FavoriteMapper.class.getResourceAsStream("posts.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t");
                posts.add(new Post(Integer.parseInt(fields[0]), fields[1], fields[2]));
            }
        } catch (IOException e) {
            Log.log("khata la khwendni posts.txt khata : " + e);
        }
    }

    public List<Post> getPosts() {
        return posts;
    }

    /**
     * The post with this id, or null when there is none.
     */
    public Post map(int postId) {
        for (Post post : posts) {
            if (post.getId() == postId) {
                return post;
            }
        }
        return null;
    }
}

/*
 * Pair of notifications for when a favorite has been added or removed.
 */
package com.syvolia.varzeshdarmani;

public interface FavoriteChangeCallback {

    void onItemAdded();

    void onItemRemoved();
}

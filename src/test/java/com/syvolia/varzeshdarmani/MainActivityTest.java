/*
 * Drives the app end to end under Robolectric. Each test launches MainActivity through the
 * package's launcher intent and clicks real views. It then builds whichever activity was started,
 * from the recorded intent, so extras travel as on a device. Stored favourites and the "setting"
 * preferences are shared by all activities within one test, so tests seed or clear them before
 * acting. Counts, ids and texts rely on posts.txt holding three posts, with ids 1 and 2 at list
 * positions 0 and 1.
 */
package com.syvolia.varzeshdarmani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the app does, tried from MainActivity as a user would; start() is the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as Android does: through this package's launcher intent. */
    private static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry is not MainActivity; setup() then runs the
        // lifecycle through resume, so the list is already filled.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Builds the activity that {@code from} started last, which must be of class {@code type}. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Takes the oldest recorded start and removes it, so a second follow after a single click
        // gets null and fails on getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static Tozihat openPost(MainActivity main, int position) {
        // Routes to onListItemClick with this position; a null view is enough because the handler
        // reads the item only by position.
        main.getListView().performItemClick(null, position, position);
        return follow(main, Tozihat.class).get();
    }

    private static int icon(Tozihat detail) {
        // Reports which drawable resource the button was last given, so tests can compare it with
        // R.drawable ids.
        return shadowOf(detail.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void start() {
        MainActivity main = launch();
        assertEquals(3, main.getListView().getCount());
        // Position 1 is the second line of posts.txt, whose id is 2.
        assertEquals(2, openPost(main, 1).postId);
    }

    @Test
    public void detailsShowPostAndFavouriteState() {
        MainActivity main = launch();
        // Stored before the screen opens, so Tozihat must read the stored state when it is
        // created; position 2 stays unstored and shows the other icon.
        new FavoritesRepository(main).addFavorite(2);
        Tozihat stored = openPost(main, 1);
        assertEquals("تمرین گردن", ((TextView) stored.findViewById(R.id.title)).getText().toString());
        assertEquals("صاف بنشینید و سر را آرام به چپ و راست خم کنید.",
                ((TextView) stored.findViewById(R.id.description)).getText().toString());
        assertEquals(R.drawable.favouritesis, icon(stored));
        assertEquals(R.drawable.favouritesnot, icon(openPost(main, 2)));
    }

    @Test
    public void favouriteToggleAddsThenRemoves() {
        Tozihat detail = openPost(launch(), 0);
        // A second repository over the same context sees what the activity's own repository
        // writes, so the stored state is checked and not only the icon.
        FavoritesRepository repository = new FavoritesRepository(detail);
        detail.favoriteButton.performClick();
        assertTrue(repository.isFavorite(1));
        assertEquals(R.drawable.favouritesis, icon(detail));
        assertEquals("پست با موفقیت به علاقه مندی ها اضافه شد", ShadowToast.getTextOfLatestToast());
        detail.favoriteButton.performClick();
        assertFalse(repository.isFavorite(1));
        assertEquals(R.drawable.favouritesnot, icon(detail));
        // the fav table's key keeps a post once, and a missing one is not removed
        assertEquals(1, repository.addFavorite(1));
        // After the two clicks post 1 is absent again, so the first add returns 1 and the repeat
        // returns -1; post 2 was never added in this test.
        assertEquals(-1, repository.addFavorite(1));
        assertFalse(repository.removeFavorite(2));
    }

    @Test
    public void shareSendsTitleDescriptionAndLink() {
        Tozihat detail = openPost(launch(), 1);
        detail.findViewById(R.id.share).performClick();
        // Share goes through a chooser; the text sits in the wrapped intent's EXTRA_TEXT, as
        // title, " : ", description, followed by a store link.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("تمرین گردن : صاف بنشینید"));
        assertTrue(text.contains("http://cafebazaar.ir/app/?id=com.exampledev.varzeshdarmani"));
    }

    @Test
    public void favouritesListIsReloadedWhenShownAgain() {
        MainActivity main = launch();
        main.findViewById(R.id.favorites).performClick();
        ActivityController<FavActivity> controller = follow(main, FavActivity.class);
        ListView list = controller.get().getListView();
        // Empty because each test starts with empty app storage.
        assertEquals(0, list.getCount());
        new FavoritesRepository(main).addFavorite(3);
        // Pausing and resuming reruns onResume, which reloads the list, so the favourite added
        // meanwhile appears at position 0.
        controller.pause().resume();
        list.performItemClick(null, 0, 0);
        Tozihat detail = follow(controller.get(), Tozihat.class).get();
        assertEquals(3, detail.postId);
        // Post 3 is already a favourite, so this click removes it and the next resume shows an
        // empty list again.
        detail.favoriteButton.performClick();
        controller.pause().resume();
        assertEquals(0, list.getCount());
    }

    @Test
    public void aboutShowsAboutText() {
        MainActivity main = launch();
        main.findViewById(R.id.about).performClick();
        AboutUs about = follow(main, AboutUs.class).get();
        // Expects the about layout's root, the first child of the content frame, to be a TextView
        // showing the about string resource.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about), text.getText().toString());
    }

    @Test
    public void developerPageOpensStoreAppElseWeb() {
        MainActivity main = launch();
        main.findViewById(R.id.developer).performClick();
        // With no store app installed, the click falls back to viewing the developer's web page.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://cafebazaar.ir/developer/exampledev/?l=fa", web.getDataString());

        ComponentName store = new ComponentName("com.farsitel.bazaar.developers.exampledev", "Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity under the store app's package makes the same click start
        // that component instead.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(store, launcher);
        main.findViewById(R.id.developer).performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getComponent());
    }

    private static MainActivity rate(int button) {
        MainActivity main = launch();
        main.findViewById(R.id.menu).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Dialog button clicks are delivered through the main looper, so the listener has not run
        // until it idles.
        shadowOf(Looper.getMainLooper()).idle();
        // Every rating choice must finish MainActivity.
        assertTrue(main.isFinishing());
        return main;
    }

    @Test
    public void rateChoicesStoreTheirValueAndClose() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("setting", Context.MODE_PRIVATE);
        MainActivity main = rate(AlertDialog.BUTTON_POSITIVE);
        // The positive choice stores ratemode 1 and opens the store's details page for this app.
        assertEquals(1, preferences.getInt("ratemode", 0));
        assertEquals("market://details?id=com.exampledev.varzeshdarmani",
                shadowOf(main).getNextStartedActivity().getDataString());

        // The neutral choice resets a preset ratenum of 5 to 0 and leaves ratemode unset.
        preferences.edit().clear().putInt("ratenum", 5).commit();
        rate(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(0, preferences.getInt("ratenum", -1));
        assertFalse(preferences.contains("ratemode"));

        preferences.edit().clear().commit();
        // The negative choice stores ratemode 1 like the positive one but starts no activity.
        main = rate(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, preferences.getInt("ratemode", 0));
        assertNull(shadowOf(main).getNextStartedActivity());

        preferences.edit().clear().commit();
        // With activity checking on, startActivity throws when nothing resolves the intent; the
        // positive choice must still save ratemode and finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no store app
        rate(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, preferences.getInt("ratemode", 0));
    }
}

/*
 * Checks the avatar flow end to end. The edit screen starts ImageSelectActivity for a result, and
 * the picker reads images through Media, registered under the media authority. The chosen path
 * goes back to the edit screen, and saving uploads the file to StubServer. Before each test, three
 * real PNG files of distinct sizes are written to a temporary folder and listed with increasing
 * date_added. Grid order and the size of the decoded picture then tell which file was used. The
 * second test covers folder filtering and the camera cell.
 */
package com.evlarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListPopupWindow;

import com.evlarel.activity.ImageSelectActivity;
import com.evlarel.model.TimedName;

import app.config.ApiUrls;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Choosing an avatar in the image picker and saving it with the profile. */
public class AvatarTest extends AppTest {

    /** The device's MediaStore: the images below, sorted by date_added as the query asks. */
    public static class Media extends ContentProvider {
        /**
         * Static so that the provider instance Robolectric creates sees the rows the test adds.
         * Each row is {_data, _display_name, date_added, _id}, the order that query looks columns
         * up by.
         */
        static final List<Object[]> images = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<Object[]> rows = new ArrayList<>(images);
            // With the seed times 1000, 2000 and 3000, ascending order gives a.png, c.png, b.png,
            // and a DESC order reverses that to b.png, c.png, a.png.
            rows.sort(Comparator.comparingLong(r -> (Long) r[2]));
            if (sortOrder != null && sortOrder.endsWith("DESC")) {
                Collections.reverse(rows);
            }
            List<String> columns = List.of("_data", "_display_name", "date_added", "_id");
            // The cursor has exactly the projected columns, each found by name in columns, so only
            // those four names can be projected.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row[columns.indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public TemporaryFolder sd = new TemporaryFolder();
    private File older;
    private File newest;
    private File download;

    @Before
    public void putImagesOnTheDevice() throws Exception {
        // images is static, so it must be emptied before each test or the previous test's rows
        // would remain.
        Media.images.clear();
        // Each image has its own size so that a decoded picture tells which file was chosen:
        // b.png, the newest, is 40x24.
        older = image("Camera/a.png", 30, 20, 1000);
        download = image("Download/c.png", 20, 36, 2000);
        newest = image("Camera/b.png", 40, 24, 3000);
        // MediaStore URIs use the media authority, so the picker's queries reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    private File image(String path, int w, int h, long added) throws Exception {
        File file = new File(sd.getRoot(), path);
        file.getParentFile().mkdirs();
        write(file, w, h);
        // _id is computed before the add, giving 1, 2 and 3 in insertion order, independent of
        // date_added.
        Media.images.add(new Object[] {file.getAbsolutePath(), file.getName(), added, (long) Media.images.size() + 1});
        return file;
    }

    private static void write(File file, int w, int h) throws Exception {
        BufferedImage picture = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(0, 0, 0xCC3300);
        ImageIO.write(picture, "png", file);
    }

    /** Taps the avatar on the edit screen and opens the picker it starts. */
    private static ImageSelectActivity openPicker(Activity edit, IntentForResult[] request) {
        click(edit, R.id.civHeadImg_activity_updateusermessage);
        // The request is only recorded, not run, so the picker is built from its intent; the
        // request code is checked because receiveResult later answers this request.
        request[0] = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(6408, request[0].requestCode);
        return Robolectric.buildActivity(ImageSelectActivity.class, request[0].intent).setup().get();
    }

    private static GridView grid(Activity picker, int cells) {
        GridView grid = picker.findViewById(R.id.gvContent_fragment_image_selector);
        // With all images shown the count is 4: position 0 is the camera cell and positions 1 to 3
        // are the images.
        waitUntil(cells + " cells", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == cells);
        return grid;
    }

    private static String path(GridView grid, int position) {
        return ((TimedName) grid.getAdapter().getItem(position)).path;
    }

    private static void chooseFolder(Activity picker, int row) {
        click(picker, R.id.category_btn);
        ListPopupWindow folders = ShadowListPopupWindow.getLatestListPopupWindow();
        assertTrue(folders.isShowing());
        folders.getListView().performItemClick(null, row, row);
        // Advancing the clock 150 ms runs any work the tap posted with a delay up to that long,
        // before the grid is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        ActivityController<?>[] screens = ProfileTest.openEditScreen();
        Activity edit = screens[2].get();
        IntentForResult[] request = new IntentForResult[1];
        ImageSelectActivity picker = openPicker(edit, request);
        GridView grid = grid(picker, 4);
        // Newest first: date_added 3000, 2000 and 1000 put b.png, c.png and a.png at positions 1
        // to 3.
        assertEquals(List.of(newest.getPath(), download.getPath(), older.getPath()),
                List.of(path(grid, 1), path(grid, 2), path(grid, 3)));

        // Position 1 is b.png; one tap finishes the picker at once, returning only that path.
        grid.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(List.of(newest.getPath()), result.getStringArrayListExtra("select_result"));
        // The picker was built separately, so its result is handed to the edit screen by hand; a
        // 40x24 picture shows the edit screen loaded b.png.
        shadowOf(edit).receiveResult(request[0].intent, Activity.RESULT_OK, result);
        ProfileTest.waitForPicture(edit.findViewById(R.id.civHeadImg_activity_updateusermessage), 40, 24);

        // Saving must replace the seed face value, and the bytes served from uploadUrl plus the
        // new value must equal the chosen file.
        click(edit, R.id.tvRight_base_title);
        waitForToast("修改成功");
        waitUntil("the edit screen closes", edit::isFinishing);
        String face = StubServer.row("couriers", "1").get("face");
        assertNotEquals("face/courier1.png", face);
        try (InputStream served = new URL(ApiUrls.uploadUrl + face).openStream()) {
            assertArrayEquals(Files.readAllBytes(newest.toPath()), served.readAllBytes());
        }
        // Back on the profile screen, a 40x24 picture shows that it reloaded the new avatar.
        ProfileTest.comeBack(screens[1]);
        ProfileTest.waitForPicture(screens[1].get().findViewById(R.id.civHeadImg_activity_minemessage), 40, 24);
    }

    @Test
    public void thePickerShowsFoldersAndTakesAPhotoWithTheCamera() throws Exception {
        ImageSelectActivity picker = openPicker(ProfileTest.openEditScreen()[2].get(), new IntentForResult[1]);
        GridView grid = grid(picker, 4);

        // Folder rows are 0 for all images, 1 for Camera and 2 for Download, as the checks after
        // each choice show; a single folder has no camera cell, so its first image is at position
        // 0.
        chooseFolder(picker, 2);
        grid = grid(picker, 1);
        assertEquals("Download", text(picker, R.id.category_btn));
        assertEquals(download.getPath(), path(grid, 0));
        chooseFolder(picker, 1);
        grid = grid(picker, 2);
        assertEquals(List.of(newest.getPath(), older.getPath()), List.of(path(grid, 0), path(grid, 1)));
        chooseFolder(picker, 0);
        grid = grid(picker, 4);
        assertEquals("所有图片", text(picker, R.id.category_btn));

        // without a camera app the camera cell only says so
        grid.performItemClick(null, 0, 0);
        assertEquals("没有可用的相机", ShadowToast.getTextOfLatestToast());
        // peek does not consume, and the check passes both when nothing was started and when
        // something other than a capture was.
        IntentForResult latest = shadowOf(picker).peekNextStartedActivityForResult();
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, latest == null ? null : latest.intent.getAction());

        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // A component with an IMAGE_CAPTURE filter in the default category makes the implicit
        // camera intent resolvable, so the second tap starts it.
        shadowOf(picker.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(picker.getPackageManager()).addIntentFilterForActivity(camera, capture);
        grid.performItemClick(null, 0, 0);
        IntentForResult shot = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The output URI holds the file path the picker chose. The test writes a 24x24 PNG there
        // before returning RESULT_OK with an empty intent.
        File photo = new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        write(photo, 24, 24);
        shadowOf(picker).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        assertTrue(picker.isFinishing());
        assertEquals(List.of(photo.getAbsolutePath()), shadowOf(picker).getResultIntent().getStringArrayListExtra("select_result"));
        photo.delete();
    }
}

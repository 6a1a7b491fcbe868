/*
 * Tests the vip profile screen for one user seeded by addUser(0), opened fresh before each test.
 * It covers the profile fields and the weights saved when leaving by a navigation button. It also
 * covers the avatar, taken by camera or picked from the album behind a runtime permission: it is
 * shown at once and, after save, stored as base64 under "image_64" in the "spfRecord" preferences,
 * where later vip and weight_record instances read it. Log out, which deletes the user's rows and
 * returns to MainActivity, and the daily like are covered too. Native graphics mode lets bitmaps
 * really encode and decode.
 */
package com.example.siqingapp;

import static com.example.siqingapp.WeightRecordTest.PHONE;
import static com.example.siqingapp.WeightRecordTest.addUser;
import static com.example.siqingapp.WeightRecordTest.intent;
import static com.example.siqingapp.WeightRecordTest.query;
import static com.example.siqingapp.WeightRecordTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** The profile screen vip: profile, avatar, log out, daily like and navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VipTest {
    private vip activity;

    @Before
    public void open() {
        addUser(0);
        activity = Robolectric.buildActivity(vip.class, intent(vip.class)).setup().get();
    }

    private static Bitmap avatar(Activity activity, int id) {
        // Casts straight to BitmapDrawable, and is only used after a picture has replaced the
        // default avatar.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void showsProfileAndSavesWeightsOnLeaving() {
        assertEquals("小青", text(activity, R.id.user_name));
        assertEquals("170.0", text(activity, R.id.height));
        assertEquals("女", text(activity, R.id.sex));
        assertEquals("3", text(activity, R.id.dianzanshu));
        EditText initial = activity.findViewById(R.id.initial_weight);
        EditText target = activity.findViewById(R.id.target_weight);
        assertEquals("70.0", initial.getText().toString());
        assertEquals("60.0", target.getText().toString());
        // The initial weight field is not editable in touch mode until it is clicked.
        assertFalse(initial.isFocusableInTouchMode());
        initial.performClick();
        assertTrue(initial.isFocusableInTouchMode());
        target.performClick();
        target.setText("58.0");

        // Each pass sets the initial weight to 72.5, 73.5, then 74.5 before leaving by the next
        // button, and the row holds that value afterwards, so each of the three buttons saves the
        // weights. The 58.0 target typed once is saved each time.
        int[] buttons = {R.id.button9, R.id.button12, R.id.button10};
        Class<?>[] screens = {weight_record.class, BarChartShow.class, calendar_record.class};
        for (int i = 0; i < buttons.length; i++) {
            initial.setText(String.valueOf(72.5 + i));
            WeightRecordTest.assertOpens(activity, buttons[i], screens[i]);
            assertEquals(72.5 + i, query("select initial_weight from user_tb where phone_number = ?"), 0);
            assertEquals(58, query("select target_weight from user_tb where phone_number = ?"), 0);
        }
    }

    @Test
    public void cameraPictureIsShownAndSavedAsBase64() throws Exception {
        // The default avatar is the vip_touxiang resource before any picture is taken.
        assertEquals(R.drawable.vip_touxiang, shadowOf(((ImageView) activity.findViewById(R.id.imageView15)).getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.imageView15).performClick();
        // window is the popup the avatar click opens; its content view is what the test hands to
        // takePhoto, choosePhoto and save.
        assertTrue(activity.window.isShowing());
        View popup = activity.window.getContentView();

        // Without camera permission the first call only requests it; after the grant, the second
        // call starts the capture intent.
        activity.takePhoto(popup);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.takePhoto(popup);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write to a content Uri under this authority rather than to a file
        // path.
        assertEquals("com.example.app.fileProvider", output.getAuthority());

        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The test writes the file the camera would have produced, imageOut.jpeg in the external
        // cache directory. The result handler must read the picture from there, since the returned
        // data is null.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalCacheDir(), "imageOut.jpeg"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(20, avatar(activity, R.id.imageView15).getWidth());

        activity.save(popup);
        assertFalse(activity.window.isShowing());
        String stored = activity.getSharedPreferences("spfRecord", 0).getString("image_64", "");
        Bitmap decoded = ImageUtil.base64ToImage(stored);
        assertEquals(20, decoded.getWidth());
        // JPEG is lossy, so the center pixel is checked for a strong red rather than exact
        // equality.
        assertTrue(Color.red(decoded.getPixel(10, 10)) > 200);

        // New vip and weight_record instances show the saved 20-pixel picture, so the stored
        // base64 value carries the avatar across screens.
        vip again = Robolectric.buildActivity(vip.class, intent(vip.class)).setup().get();
        assertEquals(20, avatar(again, R.id.imageView15).getWidth());
        weight_record home = Robolectric.buildActivity(weight_record.class, intent(weight_record.class)).setup().get();
        assertEquals(20, avatar(home, R.id.touxiang0).getWidth());
    }

    @Test
    public void deniedCameraToasts() {
        // Calls the permission callback directly with a denial for the take-photo request code.
        activity.onRequestPermissionsResult(vip.REQUEST_CODE_TAKE, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("你没有获得摄像头权限~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumAsksForStorageWithTipThenOpensPicker() throws Exception {
        activity.findViewById(R.id.imageView15).performClick();
        View popup = activity.window.getContentView();
        activity.choosePhoto(popup);
        // A tip dialog is shown while storage permission is requested; the permission result
        // dismisses it, here together with a denial toast.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(vip.REQUEST_CODE_CHOOSE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(tip.isShowing());
        assertEquals("你没有获得访问相册的权限~", ShadowToast.getTextOfLatestToast());

        // After the grant, choosePhoto opens the system picker for any image type.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.choosePhoto(popup);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        assertEquals("image/*", album.getType());

        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked image arrives as a file Uri to a 30×30 PNG.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(30, avatar(activity, R.id.imageView15).getWidth());
        activity.save(popup);
        String stored = activity.getSharedPreferences("spfRecord", 0).getString("image_64", "");
        assertEquals(30, ImageUtil.base64ToImage(stored).getWidth());
    }

    /** The Downloads documents provider of current Android versions, whose ids read "msf:12". */
    public static class DownloadsProvider extends ContentProvider {
        /**
         * Set by the test before the pick; openFile serves this one file read-only for any Uri.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Query, insert, delete and update yield nothing, so the picture can only be reached
         * through openFile.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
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

    @Test
    public void albumPickFromDownloadsIsShownAndOneWithoutPathKeepsTheAvatar() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.providers.downloads.documents";
        info.name = DownloadsProvider.class.getName();
        info.packageName = activity.getPackageName();
        shadowOf(activity.getPackageManager()).addOrUpdateProvider(info);
        // DocumentsContract checks for the PROVIDER_INTERFACE filter before treating an authority
        // as a documents provider, so this filter makes the picked Uri count as a document Uri.
        shadowOf(activity.getPackageManager()).addIntentFilterForProvider(new ComponentName(activity, DownloadsProvider.class),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // create(info) attaches the provider under the registered authority so content resolution
        // reaches it.
        Robolectric.buildContentProvider(DownloadsProvider.class).create(info);
        DownloadsProvider.file = new File(activity.getCacheDir(), "download.png");
        try (FileOutputStream out = new FileOutputStream(DownloadsProvider.file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is already granted, so choosePhoto goes straight to the picker.
        activity.choosePhoto(null);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(info.authority, "msf:12")));
        assertEquals(40, avatar(activity, R.id.imageView15).getWidth());

        // This media Uri resolves to nothing, so the avatar keeps the 40-pixel picture from the
        // Downloads pick.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/none/1")));
        assertEquals(40, avatar(activity, R.id.imageView15).getWidth());
    }

    @Test
    public void logOutDeletesUserAndReturnsToStart() {
        // Puts the phone under "user" so that the log out's clearing of it can be seen.
        activity.getSharedPreferences("login", 0).edit().putString("user", PHONE).commit();
        activity.findViewById(R.id.button11).performClick();
        activity.findViewById(R.id.tuichujuxing).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.login_button).performClick();
        for (String table : new String[]{"user_tb", "pwd_tb", "calendar_status_tb", "daily_weight_tb"}) {
            assertEquals(0, query("select count(*) from " + table + " where phone_number = ?"), 0);
        }
        // The bound PHONE is not null, so this counts every dianzan_tb row, not just this user's.
        assertEquals(0, query("select count(*) from dianzan_tb where ? is not null"), 0);
        assertNull(activity.getSharedPreferences("login", 0).getString("user", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK drops the old task, so back navigation cannot return to the
        // deleted user's screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void logOutCancelClosesDialog() {
        activity.findViewById(R.id.tuichujuxing).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.canel_button).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling deletes nothing: the user row is still there.
        assertEquals(1, query("select count(*) from user_tb where phone_number = ?"), 0);
    }

    @Test
    public void likeCountsOnceADay() {
        // Same check as on main_page, through the shared helper.
        WeightRecordTest.likeOnceADay(activity);
    }
}

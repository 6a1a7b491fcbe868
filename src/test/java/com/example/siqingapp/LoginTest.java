/*
 * Exercises the login screen under Robolectric. A phone with no pwd_tb row registers: its hashed
 * password is stored, the phone is saved under "user" in the "login" preferences, and
 * fill_init_data opens. A known phone with the matching password opens weight_record, while bad or
 * missing input shows a toast instead. register() seeds pwd_tb with login.hashPassword(phone,
 * pwd), the value the screen itself compares, and storedPassword() reads it back, so tests compare
 * hashes instead of plain text. openReset() drives the reset-password dialog.
 */
package com.example.siqingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, reset password and the user agreement on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13900000000";
    private login activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(login.class).setup().get();
    }

    private void register(String phone, String pwd) {
        ContentValues values = new ContentValues();
        values.put("phone_number", phone);
        // The stored value is computed from the phone together with the password, so a later login
        // with the same pair matches it.
        values.put("pwd", login.hashPassword(phone, pwd));
        new DbContect(activity).getWritableDatabase().insert("pwd_tb", null, values);
    }

    private void logIn(String phone, String pwd, boolean agree) {
        ((EditText) activity.findViewById(R.id.login_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_pw)).setText(pwd);
        // The radio toggles on each click, so calling logIn twice with agree true on one activity
        // would untick it again.
        if (agree) {
            activity.findViewById(R.id.radioButton).performClick();
        }
        activity.findViewById(R.id.login_button).performClick();
    }

    private String storedPassword(String phone) {
        Cursor c = new DbContect(activity).getReadableDatabase().rawQuery(
                "select pwd from pwd_tb where phone_number = ?", new String[]{phone});
        // Null when the phone has no row, which the empty-field and agreement tests use to show
        // that nothing was registered.
        String pwd = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return pwd;
    }

    private Dialog openReset(String phone, String pwd, String pwd2) {
        activity.findViewById(R.id.checkPassButton).performClick();
        // The dialog reuses the screen's view ids, so its fields must be looked up on the dialog,
        // not on the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.login_phone_number)).setText(phone);
        ((EditText) dialog.findViewById(R.id.login_pw)).setText(pwd);
        ((EditText) dialog.findViewById(R.id.login_pw_2)).setText(pwd2);
        dialog.findViewById(R.id.login_button).performClick();
        return dialog;
    }

    @Test
    public void unknownPhoneRegistersAndOpensFillInitData() {
        // PHONE has no pwd_tb row yet, so this attempt registers rather than logs in.
        logIn(PHONE, "secret", true);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(login.hashPassword(PHONE, "secret"), storedPassword(PHONE));
        // Mode 0 is Context.MODE_PRIVATE.
        assertEquals(PHONE, activity.getSharedPreferences("login", 0).getString("user", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(fill_init_data.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
    }

    @Test
    public void rightPasswordOpensWeightRecord() {
        register(PHONE, "secret");
        logIn(PHONE, "secret", true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(weight_record.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
    }

    @Test
    public void wrongPasswordToasts() {
        register(PHONE, "secret");
        logIn(PHONE, "other", true);
        assertEquals("手机号或密码输入错误！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldToasts() {
        // The agreement is ticked, so the only failing check is the empty password.
        logIn(PHONE, "", true);
        assertEquals("输入的手机号或密码不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(storedPassword(PHONE));
    }

    @Test
    public void agreementNotTickedToasts() {
        logIn(PHONE, "secret", false);
        assertEquals("《用户协议》及《隐私政策》未勾选!", ShadowToast.getTextOfLatestToast());
        assertNull(storedPassword(PHONE));
    }

    @Test
    public void secondClickUnticksAgreement() {
        RadioButton radio = activity.findViewById(R.id.radioButton);
        radio.performClick();
        assertTrue(radio.isChecked());
        radio.performClick();
        assertFalse(radio.isChecked());
    }

    @Test
    public void resetPasswordUpdatesRowAndNewPasswordLogsIn() {
        register(PHONE, "old");
        Dialog dialog = openReset(PHONE, "new", "new");
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        // A successful reset dismisses the dialog, while a mismatch, tested below, leaves it open
        // for another try.
        assertFalse(dialog.isShowing());
        assertEquals(login.hashPassword(PHONE, "new"), storedPassword(PHONE));
        // The row holds the hash, not the plain new password.
        assertNotEquals("new", storedPassword(PHONE));
        // The radio was not clicked earlier in this test, so this click ticks it.
        logIn(PHONE, "new", true);
        assertEquals(weight_record.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetWithDifferentPasswordsToasts() {
        register(PHONE, "old");
        Dialog dialog = openReset(PHONE, "new", "neu");
        assertEquals("两次输入的密码不一致，请重新输入!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(login.hashPassword(PHONE, "old"), storedPassword(PHONE));
    }

    @Test
    public void resetWithEmptyFieldToasts() {
        register(PHONE, "old");
        // Only the repeat field is empty, which is enough to refuse the reset and keep the old
        // hash.
        openReset(PHONE, "new", "");
        assertEquals("输入的手机号或输入密码或再次输入密码不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(login.hashPassword(PHONE, "old"), storedPassword(PHONE));
    }

    @Test
    public void resetCancelClosesDialog() {
        activity.findViewById(R.id.checkPassButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.canel_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementDialogShowsXieYi() {
        activity.findViewById(R.id.user_agree_textview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message view shows the xieYi string resource verbatim.
        assertEquals(activity.getString(R.string.xieYi), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }
}

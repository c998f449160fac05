/*
 * Walks the exam start: ExamRuleActivity shows paper 1's rules, starting asks the camera for a
 * photo, and the app crops, compresses and uploads it before ExamSuccessActivity confirms it and
 * ExamActivity opens. takePhoto plays the camera: it takes the capture intent, writes a JPEG of
 * the given size to the file the app reads, and returns RESULT_OK. The protraits store must end
 * with one row for the paper and organisation, and its stored image must be square whatever shape
 * was taken. The tests also cover a compressor that cannot write, and ExamImgActivity's own path
 * to the success screen.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.exam.ExamActivity;
import com.dalsatec.exam.mvp.main.exam.examImg.ExamImgActivity;
import com.dalsatec.exam.mvp.main.exam.examRule.ExamRuleActivity;
import com.dalsatec.exam.mvp.main.exam.examSuccess.ExamSuccessActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam rules, then the photo taken, cropped, compressed, uploaded and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ExamRuleActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
        // Mounted external storage and the granted camera and storage permissions let the app go
        // straight to the camera.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private ExamRuleActivity openRules() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamRuleActivity.class)
                .putExtra("id", "1").putExtra("orgId", "1");
        ExamRuleActivity rule = Robolectric.buildActivity(ExamRuleActivity.class, intent).setup().get();
        // Waits until the paper's answer has filled in the question count.
        TestSupport.waitFor(() -> text(rule, R.id.tv_exam_count).equals("5题"));
        return rule;
    }

    @Test
    public void rulesShowThePaper() {
        ExamRuleActivity rule = openRules();
        assertEquals("家政服务员初级理论考试", text(rule, R.id.tv_exam_name));
        assertEquals("李红", text(rule, R.id.tv_rule_name));
        assertEquals("60分钟", text(rule, R.id.tv_exam_time));
        assertEquals("100分", text(rule, R.id.tv_exam_maxScore));
        assertEquals("60分", text(rule, R.id.tv_exam_score));
        // Each type's line gives count, score per question and subtotal: 2 × 20 = 40, 1 × 20 = 20
        // and 2 × 20 = 40, adding up to the 100 maximum.
        assertEquals("单选题2道，每题20分，小计40分；\n多选题1道，每题20分，小计20分；\n判断题2道，每题20分，小计40分。",
                text(rule, R.id.tv_exam_rule_info_two));
    }

    @Test
    public void photoIsCroppedCompressedUploadedThenRetakenAndConfirmed() throws IOException {
        ExamRuleActivity rule = openRules();
        // Starting the exam launches the camera first.
        rule.findViewById(R.id.btn_exam_begin).performClick();
        takePhoto(rule, 400, 300);
        rule.findViewById(R.id.btn_ok).performClick();
        ExamSuccessActivity success = TestSupport.next(rule, ExamSuccessActivity.class);
        assertTrue(rule.isFinishing());
        String fid = success.getIntent().getStringExtra("fid");
        // allTime arrives as the int 60, the same figure the rules screen shows.
        assertEquals(60, success.getIntent().getIntExtra("allTime", 0));
        // The fid handed to the success screen is the image stored in the protrait row.
        assertEquals(fid, protrait().get("image").getAsString());
        // A landscape 400 × 300 photo is stored square.
        assertSquare(fid);

        // Retake: the new photo is the one confirmed.
        idle();
        success.findViewById(R.id.btn_exam_return).performClick();
        // A portrait 300 × 500 photo this time, so both orientations get cropped.
        takePhoto(success, 300, 500);
        success.findViewById(R.id.btn_ok).performClick();
        // Still one protrait row, and the success screen stays open with no spinner once the
        // upload is done.
        TestSupport.waitFor(() -> server.store.all("protraits").size() == 1 && !success.isFinishing() && loadingGone());
        idle();
        success.findViewById(R.id.btn_exam_success).performClick();
        ExamActivity exam = TestSupport.next(success, ExamActivity.class);
        String confirmed = protrait().get("image").getAsString();
        // The confirmed image differs from the first one, so the retake replaced it in the same
        // row.
        assertNotEquals(fid, confirmed);
        assertSquare(confirmed);
        assertEquals("1", exam.getIntent().getStringExtra("paperId"));
        assertEquals(60, exam.getIntent().getIntExtra("allTime", 0));
    }

    @Test
    public void compressionFailureTakesTheSpinnerDown() throws IOException {
        ExamRuleActivity rule = openRules();
        rule.findViewById(R.id.btn_exam_begin).performClick();
        takePhoto(rule, 400, 300);
        // The compressor cannot write its output: its folder's name is taken by a file.
        assertTrue(new File(rule.getCacheDir(), "images").createNewFile());
        rule.findViewById(R.id.btn_ok).performClick();
        // The failure shows as a toast; the spinner must be down and nothing uploaded.
        TestSupport.waitFor(() -> "图片压缩失败,请重试。".equals(TestSupport.toast()));
        assertTrue(loadingGone());
        assertTrue(server.store.all("protraits").isEmpty());
    }

    @Test
    public void examImgActivityUploadsAndHandsOnThePhoto() throws IOException {
        // Opened as ExamFragment opens it, with the camera's photo and the answer time as text.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("images"), "exam_userImg.jpg");
        // A 200 × 260 JPEG written where the camera would put it, then shared through the app's
        // FileProvider authority as imgUri.
        ImageIO.write(new BufferedImage(200, 260, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamImgActivity.class)
                .putExtra("imgUri", FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.dalsatec.exam", photo))
                .putExtra("id", "1").putExtra("title", "家政服务员初级理论考试").putExtra("allTime", "60");
        ExamImgActivity img = Robolectric.buildActivity(ExamImgActivity.class, intent).setup().get();
        img.findViewById(R.id.btn_ok).performClick();
        ExamSuccessActivity success = TestSupport.next(img, ExamSuccessActivity.class);
        assertEquals(60, success.getIntent().getIntExtra("allTime", 0));
        assertEquals(protrait().get("image").getAsString(), success.getIntent().getStringExtra("fid"));
        // The intent carried no orgId, yet the success screen receives "1".
        assertEquals("1", success.getIntent().getStringExtra("orgId"));
    }

    private boolean loadingGone() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Looks only at the latest dialog; null means no dialog was shown at all.
        return dialog == null || !dialog.isShowing();
    }

    /** The camera is a device: it writes the photo where the app asked and reports success. */
    static void takePhoto(Activity activity, int width, int height) throws IOException {
        // Takes the camera start from the for-result queue; the plain started-activity queue is
        // popped too, so later screen lookups begin after it.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // The folder and file name from which the app reads the photo back.
        File photo = new File(activity.getExternalFilesDir("images"), "exam_userImg.jpg");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // RESULT_OK with no data intent: the app reads the photo from the file, not from the
        // result.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The crop view is visible once the photo has been received.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_exam).getVisibility());
        idle();
    }

    private JsonObject protrait() {
        // Exactly one row, for paper 1 and organisation 1; a retake must not add a second.
        assertEquals(1, server.store.all("protraits").size());
        JsonObject row = server.store.all("protraits").get(0);
        assertEquals(1, row.get("paper_id").getAsInt());
        assertEquals(1, row.get("org_id").getAsInt());
        return row;
    }

    private void assertSquare(String fid) throws IOException {
        // Decodes the stored bytes for fid; a width equal to the height shows the crop was
        // applied.
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(server.store.file(fid)));
        assertTrue(uploaded.getWidth() > 0);
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
    }

    static void idle() {
        // Runs every task queued on the main looper, including delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

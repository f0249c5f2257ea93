package com.draririo.wuguofreeshortplays;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric from the manifest's launcher activity, follows the
 * activities it starts, driving their lifecycles as Android does, and prints the text of the visible
 * views of each screen (README). The arguments (or the system property start.modes, e.g.
 * "review,tool") turn on those modes in the app config before the start; start.media puts files on
 * the device (DeviceMedia), start.grant answers permission requests.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp") // a phone's screen
public class StartApp {

    public static void main(String[] args) {
        // A system property, since Robolectric loads this class again in its own class loader.
        if (args.length > 0) {
            System.setProperty("start.modes", String.join(",", args));
        }
        org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> modes = java.util.Arrays.asList(System.getProperty("start.modes", "").split(","));
        app.getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", modes.contains("review"))
                .putBoolean("tool_mode", modes.contains("tool"))
                .commit();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            System.out.println("The manifest names no launcher activity.");
            return;
        }
        if (!System.getProperty("start.media", "").isEmpty()) {
            try {
                DeviceMedia.install(System.getProperty("start.media"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The activities open, the one shown on top; each one's request code (below 0: no result).
        java.util.Deque<ActivityController<? extends Activity>> stack = new java.util.ArrayDeque<>();
        java.util.Map<Activity, Integer> requestCodes = new java.util.HashMap<>();
        Intent next = main.setClassName(app, found.get(0).activityInfo.name);
        for (int hop = 0; next != null && hop < 5; hop++) {
            open(stack, next, -1, requestCodes);
            printScreen(stack.peek().get());
            next = started(app);
        }
        // start.steps: what to do on the screens, separated by ';': "tap:<text>" taps the view showing
        // that text (or described by it), "id:<name>" the view with that id, "back" presses back,
        // "wait:<seconds>" lets background work (network) answer for that many real seconds; after each
        // step the screen (or the activity it starts, or the dialog it opens) is printed again;
        // "type:<id name or hint>=<text>" types into a field. A permission request is answered as
        // start.grant says (yes or no; unset, left open).
        java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isEmpty() || stack.isEmpty()) {
                continue;
            }
            Activity activity = stack.peek().get();
            System.out.println("-> " + step);
            View root = activity.getWindow().getDecorView();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                root = dialog.getWindow().getDecorView();
            }
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("wait:")) {
                // Real seconds for work off the main thread (network) to answer, the main looper running.
                long end = System.currentTimeMillis() + 1000L * Long.parseLong(step.substring(5));
                while (System.currentTimeMillis() < end) {
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
                }
            } else if (step.startsWith("type:")) {
                // "type:<view id name or hint>=<text>" types the text into that field
                String[] field = step.substring(5).split("=", 2);
                int id = activity.getResources().getIdentifier(field[0], "id", app.getPackageName());
                ((TextView) (id != 0 ? root.findViewById(id) : find(root, field[0]))).setText(field[1]);
            } else {
                View target = step.startsWith("id:")
                        ? root.findViewById(activity.getResources().getIdentifier(step.substring(3), "id", app.getPackageName()))
                        : find(root, step.substring(step.indexOf(':') + 1));
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                if (target == null) {
                    System.out.println("(nothing to tap)");
                    continue;
                }
                target.performClick();
            }
            settle(3);
            // What follows the step as Android runs it: the request answered, the activity started, or
            // the one returned to when the top one finishes.
            boolean opened = false;
            for (boolean moved = true; moved && !stack.isEmpty(); ) {
                moved = answer(stack.peek(), answered);
                ShadowActivity.IntentForResult forResult = shadowOf(stack.peek().get()).getNextStartedActivityForResult();
                next = started(app);
                if (next != null) {
                    open(stack, next, forResult != null && forResult.intent == next ? forResult.requestCode : -1, requestCodes);
                    moved = opened = true;
                    continue;
                }
                while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                    back(stack, requestCodes);
                    moved = true;
                    opened = false;
                }
            }
            String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            if (toast != null && org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                System.out.println("[toast] " + toast);
            }
            dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (!opened && dialog != null && dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
            } else {
                printScreen(stack.peek().get());
            }
        }
    }

    /**
     * Starts the activity of next over the one shown, as Android does: the one left is paused, the new
     * one created, started and resumed, then the one left stopped (destroyed if it finished).
     */
    private static void open(java.util.Deque<ActivityController<? extends Activity>> stack, Intent next,
                             int requestCode, java.util.Map<Activity, Integer> requestCodes) {
        ActivityController<? extends Activity> left = stack.peek();
        if (left != null) {
            left.pause();
        }
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(activityClass(next), next).setup();
        requestCodes.put(shown.get(), requestCode);
        settle(5);
        if (left != null && left.get().isFinishing()) {
            stack.pop();
            left.stop().destroy();
        } else if (left != null) {
            left.stop();
        }
        stack.push(shown);
    }

    /**
     * The top activity finished: it is paused, the one under it restarted, handed the result if it
     * asked for one, and resumed, then the finished one stopped and destroyed.
     */
    private static void back(java.util.Deque<ActivityController<? extends Activity>> stack,
                             java.util.Map<Activity, Integer> requestCodes) {
        ActivityController<? extends Activity> done = stack.pop();
        ActivityController<? extends Activity> under = stack.peek();
        done.pause();
        under.restart();
        if (requestCodes.getOrDefault(done.get(), -1) >= 0) {
            shadowOf(under.get()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(),
                    shadowOf(done.get()).getResultIntent());
        }
        under.resume();
        done.stop().destroy();
        settle(3);
        System.out.println("== back on " + under.get().getClass().getName());
    }

    /**
     * Answers the top activity's open permission request as start.grant says ("yes" grants it, "no"
     * refuses it), through the activity's own result path while the request has it paused.
     */
    private static boolean answer(ActivityController<? extends Activity> top, java.util.Set<Object> answered) {
        String grant = System.getProperty("start.grant", "");
        ShadowActivity.PermissionsRequest request = shadowOf(top.get()).getLastRequestedPermission();
        if (grant.isEmpty() || request == null || !answered.add(request)) {
            return false;
        }
        boolean yes = grant.equals("yes");
        System.out.println("[permission " + (yes ? "granted" : "refused") + "] "
                + String.join(", ", request.requestedPermissions));
        if (yes) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        top.pause();
        top.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        top.resume();
        settle(3);
        return true;
    }

    /**
     * Runs the main looper [seconds] ahead, then for about two seconds of real time lets answers of
     * background work (server calls) reach it.
     */
    private static void settle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    private static Intent started(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent() != null ? next : null;
    }

    private static void printScreen(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) activity)
                    .getSupportFragmentManager().getFragments()) {
                if (page.getView() != null && page.getView().getGlobalVisibleRect(new android.graphics.Rect())) {
                    System.out.println("[page shown] " + page.getClass().getName());
                }
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : "";
        CharSequence hint = view instanceof TextView && ((TextView) view).getHint() != null ? ((TextView) view).getHint() : "";
        CharSequence described = view.getContentDescription() != null ? view.getContentDescription() : "";
        if ((text.contentEquals(shown) || text.contentEquals(hint) || text.contentEquals(described))
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

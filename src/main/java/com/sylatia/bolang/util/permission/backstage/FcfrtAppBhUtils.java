/*
 * Checks and requests exemption from battery optimization, and opens device-maker-specific startup
 * or background-running settings pages by explicit package or component, with the app's own
 * details page as the fallback. checkBackgroundPermission first stores the caller's request code
 * in BACKGROUND_RUN, then uses RomUtils to pick one maker branch. It tries that maker's pages in
 * order, and each failure moves on through nested catches. The private showActivity helpers and
 * the details and explicit-component launchers all start activities for result with
 * BACKGROUND_RUN, so the go*Setting methods reuse whatever code was last stored, or 777 until
 * then.
 */
package com.sylatia.bolang.util.permission.backstage;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

public class FcfrtAppBhUtils {

    /**
     * Shared mutable request code; checkBackgroundPermission overwrites it, and every later launch
     * through the helpers here uses the new value.
     */
    public static int BACKGROUND_RUN=777;

    /**
     * 判断App是否已在白名单
     */
    public static boolean isIgnoringBatteryOptimizations(Context context){
        // Stays false when no PowerManager is available, so callers then treat the app as not
        // exempt.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring =powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;
    }


    /**
     * 请求加入白名单
     */
    public static void requestIgnoreBatteryOptimizations(Activity activity, int batteryWhitelist) {
        // The request names this app's own package. Any exception from starting it, such as no
        // activity handling the intent, is printed and swallowed, so the caller gets neither a
        // result nor an error.
        try{
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent,batteryWhitelist);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //跳转到指定应用的首页
    private static void showActivity(Activity activity,String packageName){
        // Opens the package's launcher entry; the fallback chains in callers move to their next
        // option only when this call throws.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        activity.startActivityForResult(intent,BACKGROUND_RUN);
    }

    private static void showActivity(Activity activity,String packageName, String activityDir) {
        Intent intent = new Intent();
        // Because the component is explicit, a page that does not exist on this device makes the
        // start throw, which callers use to try the next page.
        intent.setComponent(new ComponentName(packageName, activityDir));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent,BACKGROUND_RUN);
    }

    /**
     * Tries the startup list page and falls back to a second page in the same package; that
     * fallback is not wrapped, so its failure reaches the caller.
     */
    public static  void goHuaweiSetting(Activity activity) {
        try {
            showActivity(activity,"com.huawei.systemmanager", "com.huawei.systemmanager" +
                    ".startupmgr.ui.StartupNormalAppListActivity");
        } catch (Exception e) {
            // 抛出异常就直接打开设置页面
            showActivity(activity,"com.huawei.systemmanager", "com.huawei.systemmanager" +
                    ".optimize.bootstart.BootStartActivity");
        }
    }

    public static void goXiaomiSetting(Activity activity) {
        showActivity(activity,"com.miui.securitycenter","com.miui.permcenter.autostart" +
                ".AutoStartManagementActivity");
    }

    /**
     * Tries four launcher packages in turn; only a failure of the last one propagates.
     */
    public  static void goOPPOSetting(Activity activity) {
        try {
            showActivity(activity,"com.coloros.phonemanager");
        } catch (Exception e1) {
            try {
                showActivity(activity,"com.oppo.safe");
            } catch (Exception e2) {
                try {
                    showActivity(activity,"com.coloros.oppoguardelf");
                } catch (Exception e3) {
                    showActivity(activity,"com.coloros.safecenter");
                }
            }
        }
    }

    public  static void goVIVOSetting(Activity activity) {
        showActivity(activity,"com.iqoo.secure");
    }

    public  static void goMeizuSetting(Activity activity) {
        showActivity(activity,"com.meizu.safe");
    }

    /**
     * Same pattern with two packages; only a failure of the second one propagates.
     */
    public static void goSamsungSetting(Activity activity) {
        try {
            showActivity(activity,"com.samsung.android.sm_cn");
        } catch (Exception e) {
            showActivity(activity,"com.samsung.android.sm");
        }
    }

    public  static void goLetvSetting(Activity activity) {
        showActivity(activity,"com.letv.android.letvsafe","com.letv.android.letvsafe" +
                ".AutobootManageActivity");
    }

    public static void goSmartisanSetting(Activity activity) {
        showActivity(activity,"com.smartisanos.security");
    }




    //跳转到指定应用的首页
    public static void showToActivity(Context context,String packageName) {

        // Unlike showActivity, this starts from any Context without a request code, so no result
        // comes back.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        context.startActivity(intent);
    }

    //跳转到指定应用的指定页面
    public static void showToActivity(Context context,String packageName, String activityDir) {

        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a Context that is not an activity.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //魅族 自启动跳转
    public static void showActivityForMeizu(Activity activity) {

        // Used as the second try in one branch of checkBackgroundPermission, before the details
        // page.
        Intent intent = new Intent();
        ComponentName cn = ComponentName
                .unflattenFromString("com.meizu.safe.permission.PermissionMainActivity");
        intent.setComponent(cn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent,BACKGROUND_RUN);
    }

    //跳转到应用信息页面
    public static void showDetailActivity(Activity activity){
        // Opens the system details page for this app. It is the final fallback in every branch of
        // checkBackgroundPermission and is not guarded itself, so a failure here reaches the
        // caller.
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(localIntent,BACKGROUND_RUN);

    }

    /**
     * 按手机厂商跳转到自启动/后台运行设置页面，失败则跳转到应用信息页面
     */
    public static void checkBackgroundPermission(Activity activity,int backgroundRun){
        // Must be stored before any launch below, since every helper reads BACKGROUND_RUN for its
        // request code; the value also stays for later go*Setting calls.
        BACKGROUND_RUN=backgroundRun;
        // At most one branch runs; if no maker check matches, nothing is opened and the caller
        // gets no result.
        if(RomUtils.isHuawei()){
            Log.e("checkBackgroundPermission","isHuawei");
            // Tries the startup list page, then the boot-start page, then the app details page.
            try {
                showActivity(activity,"com.huawei.systemmanager",
                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
            } catch (Exception e) {
                Log.e("checkBackgroundPermission","isHuawei e: "+e.getMessage());
                try{
                    showActivity(activity,"com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
                }catch (Exception ex){
                    showDetailActivity(activity);
                }
            }
        }else if(RomUtils.isXiaomi()){
            Log.e("checkBackgroundPermission","isXiaomi");
            try {
                showActivity(activity,"com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity");
            } catch (Exception e) {
                Log.e("checkBackgroundPermission","isXiaomi e: "+e.getMessage());
                showDetailActivity(activity);
            }
        }else if(RomUtils.isOppo()){
            Log.e("checkBackgroundPermission","isOppo");
            // Tries three packages' launcher entries before the details page; none of them names a
            // specific component.
            try {
                showActivity(activity,"com.coloros.phonemanager");
            } catch (Exception e) {
                Log.e("checkBackgroundPermission","isOppo e: "+e.getMessage());
                try {
                    showActivity(activity,"com.coloros.oppoguardelf");//自启动

                } catch (Exception exception) {
                    try {
                        showActivity(activity,"com.coloros.safecenter");
                    } catch (Exception ex) {
                        showDetailActivity(activity);
                    }
                }
            }

        }else if(RomUtils.isVivo()){
            try{
                // From API 26 a different permission-manager component is tried. If either one
                // fails, the code falls back to that security package's launcher entry and then to
                // the details page.
                if(Build.VERSION.SDK_INT >= 26){
                    showActivity(activity,"com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.PurviewTabActivity");
                }else{
                    showActivity(activity,"com.iqoo.secure",
                            "com.iqoo.secure.ui.phoneoptimize.SoftwareManagerActivity");
                }
            }catch (Exception e){
                Log.e("checkBackgroundPermission","isVivo e: "+e.getMessage());
                try{
                    showActivity(activity,"com.iqoo.secure");
                }catch (Exception e1){
                    showDetailActivity(activity);
                }
            }
        }else if(RomUtils.isMeizu()){
            Log.e("checkBackgroundPermission","isMeizu");
            // Tries the launcher entry first, then the explicit-component helper defined above,
            // then the details page.
            try {
                showActivity(activity,"com.meizu.safe");
            } catch (Exception e) {
                Log.e("checkBackgroundPermission","isMeizu e: "+e.getMessage());
                try {
                    showActivityForMeizu(activity);
                } catch (Exception ex) {
                    showDetailActivity(activity);
                }
            }
        }else if(RomUtils.isSamsung()){
            Log.e("checkBackgroundPermission","isSamsung");
            try {
                // Tries the first package before the second, using launcher entries for both, then
                // falls back to the details page.
                showActivity(activity,"com.samsung.android.sm_cn");
            } catch (Exception e) {
                Log.e("checkBackgroundPermission","isSamsung e: "+e.getMessage());
                try {
                    showActivity(activity,"com.samsung.android.sm");
                } catch (Exception ex) {
                    showDetailActivity(activity);
                }
            }
        }else if(RomUtils.isLeeco()){
            Log.e("checkBackgroundPermission","isLeeco");
            try {
                // Tries one explicit page, then the details page.
                showActivity(activity,"com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity");
            } catch (Exception e) {
                Log.e("checkBackgroundPermission","isLeeco e: "+e.getMessage());
                showDetailActivity(activity);
            }
        }else if(RomUtils.isSmartisan()){
            Log.e("checkBackgroundPermission","isSmartisan");
            try {
                // Tries one launcher entry, then the details page.
                showActivity(activity,"com.smartisanos.security");
            } catch (Exception e) {
                Log.e("checkBackgroundPermission","isSmartisan e: "+e.getMessage());
                showDetailActivity(activity);
            }
        }
    }


}

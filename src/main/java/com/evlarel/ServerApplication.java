/*
 * Application entry point that builds the process-wide services before any chat setup.
 * initServices configures the image loader, starts a Volley queue and builds the shared display
 * options, all kept in static fields that other classes read. getProcessName then decides where
 * the Rong chat kit starts: both the app's main process and the io.rong.push process initialise
 * the kit, but only the main process also creates ChatManager and installs the crash handler. The
 * current user and token are held in memory for the running process.
 */
package com.evlarel;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.evlarel.model.UserInfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.ipc.RongExceptionHandler;

import java.io.File;

public class ServerApplication extends Application {
    // 保存整个APP期间的网络请求队列
    public static RequestQueue requestQueue;
    // ImageLoader类，用于加载图片的工具类（UIL）
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    // 图片显示设置类
    public static DisplayImageOptions imageOptions;
    /**
     * Set first thing in onCreate; getInstance returns null before that.
     */
    private static ServerApplication instance;
    private UserInfo userInfo; // 保存当前用户的信息
    /**
     * Kept only in this object, so it is lost when the process ends.
     */
    private String token;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // Runs in every process, including the push process, so each process gets its own image
        // loader and request queue. It comes before ChatManager.init because requestUserInfo posts
        // to this queue.
        initServices();
        // 仅在主进程和 io.rong.push 进程中初始化SDK
        if (getApplicationInfo().packageName.equals(getProcessName(getApplicationContext())) || "io.rong.push".equals(getProcessName(getApplicationContext()))) {
            // Reached only when the process name matched. A null name from getProcessName fails
            // both equals checks, so the kit stays uninitialised in that process.
            RongIM.init(this);
            if (getApplicationInfo().packageName.equals(getProcessName(getApplicationContext()))) {
                // Created only in the main process and after RongIM.init, because its constructor
                // registers the provider and listeners with the kit.
                ChatManager.init(this);
                // Replaces the default uncaught-exception handler for every thread of the main
                // process.
                Thread.setDefaultUncaughtExceptionHandler(new RongExceptionHandler(this));
            }
        }
    }

    /**
     * 单例模式中获取唯一的ServerApplication实例
     */
    public static ServerApplication getInstance() {
        return instance;
    }

    /**
     * 初始化图片加载器、Volley请求队列和图片显示设置
     */
    private void initServices() {
        initImageLoader(getApplicationContext());
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();
        // The same drawable stands in while loading, for an empty URI and on failure. RGB_565 uses
        // two bytes per pixel instead of four, and IN_SAMPLE_INT decodes with an integer
        // subsampling factor.
        imageOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.server_logo)
                .showImageForEmptyUri(R.drawable.server_logo)
                .showImageOnFail(R.drawable.server_logo).cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 得到当前进程的名字
     *
     * @param context 上下文
     * @return 进程名，找不到时为 null
     */
    public static String getProcessName(Context context) {
        // Scans the running processes and returns the name of the first one whose pid matches this
        // process.
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Reached when no entry matches; onCreate treats null as neither the main nor the push
        // process.
        return null;
    }

    /**
     * 初始化 Universal Image Loader （UIL）
     */
    public static void initImageLoader(Context context) {
        // Uses five loader threads at priority 3. LIFO makes the most recently requested images
        // load first, and denyCacheImageMultipleSizesInMemory keeps one decoded size per image in
        // memory. Disk files sit in EvlaRel under the app cache directory, named by the MD5 of the
        // URI, with no size limit.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .threadPoolSize(5)
                .memoryCacheSize(getImageCacheSize(context))
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .discCache(new UnlimitedDiskCache(new File(context.getCacheDir(), "EvlaRel")))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * 根据手机内存大小分配缓存大小
     */
    private static int getImageCacheSize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Gives one eighth of the per-app heap limit in MiB, using integer division. A 64 MiB
            // memory class gives 8 MiB, 20 gives 2 MiB, and anything under 8 gives 0.
            return 1024 * 1024 * (am.getMemoryClass() / 8);
        }
        // A fixed 2 MiB on API levels before ECLAIR, where getMemoryClass does not exist.
        return 2 * 1024 * 1024;
    }
}

/*
 * start passes the URL as an intent extra. initData parses it, picks a local file name and builds
 * a one-off Retrofit client whose OkHttp interceptor reports progress, then streams the body to
 * disk on an IO thread. The result comes back on the main thread, where the file is remembered and
 * the open button enabled. openFile offers that file to other apps through a chooser, with read
 * permission granted. onDestroy disposes the subscription, so a running download stops delivering
 * to a closed screen.
 */
package com.beldano.haituangou.ui.tbs_browse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.tbs_browse.download.ProgressInterceptor;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.ContextUtils;
import com.pelvebex.base.utils.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Shows a file the caller passes by URL (the order screen's Excel address template): downloads it
 * into the download directory and offers it to an installed app that opens it. The download
 * directory also holds the city.json address library.
 */
public class FileDisplayActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";

    private TextView tvFileName;
    private TextView tvProgress;
    private TextView btnOpenFile;
    /**
     * Null until a download finishes; openFile does nothing while it is null.
     */
    private File downloadedFile;
    private Disposable disposable;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * Download directory, without a trailing separator.
     */
    public static String getDownloadDir() {
        File dir = new File(ContextUtils.getApp().getFilesDir(), "download");
        // The directory is created on first use, together with any missing parent directories.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Download directory with a trailing separator, so a file name can be appended.
     */
    public static String getFileCacheDirPath() {
        return getDownloadDir() + File.separator;
    }

    /**
     * Returns the same value as getFileCacheDirPath.
     */
    public static String getSavePath() {
        return getFileCacheDirPath();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_display;
    }

    @Override
    protected void initView() {
        ToolbarHelper2.setLightTitle(this, "文件预览");
        tvFileName = findViewById(R.id.tv_file_name);
        tvProgress = findViewById(R.id.tv_progress);
        btnOpenFile = findViewById(R.id.btn_open_file);
    }

    @Override
    protected void initAfterViews() {
    }

    @Override
    protected void setListener() {
        btnOpenFile.setOnClickListener(v -> openFile());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing extra and an unparsable URL both end in the invalid-address message, and no
        // download starts.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            tvProgress.setText("文件地址无效");
            return;
        }
        // HttpUrl always has at least one path segment, so the index is valid, and getName keeps
        // only the part after any separator. For a path /a/tpl.xlsx the name is tpl.xlsx; a path
        // ending in a slash gives an empty last segment.
        String name = new File(httpUrl.pathSegments().get(httpUrl.pathSize() - 1)).getName();
        // Empty names, the dot names and city.json become "file", so the target stays inside the
        // download directory and never replaces the address library kept there.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)
                || "city.json".equals(name)) {
            name = "file";
        }
        tvFileName.setText(name);
        tvProgress.setText("正在下载...");
        // FileOutputStream overwrites any earlier file with the same name.
        final File target = new File(getFileCacheDirPath() + name);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor(this) {
                    @Override
                    public void onProgress(long progress, long total) {
                        if (total > 0) {
                            tvProgress.setText("正在下载 " + (progress * 100 / total) + "%");
                        }
                    }
                })
                .build();
        // Retrofit needs a base URL, so the URL's root is used, and the full URL is passed to
        // downloadFile so the request still goes to the given path.
        DownloadFileApi api = new Retrofit.Builder()
                .baseUrl(httpUrl.resolve("/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadFileApi.class);
        // map runs save on the IO scheduler, so writing happens off the main thread; the second
        // lambda shows any failure from either the download or the write.
        disposable = api.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, target))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    downloadedFile = file;
                    tvProgress.setText("下载完成");
                    btnOpenFile.setEnabled(true);
                }, e -> tvProgress.setText("下载失败：" + e.getMessage()));
    }

    private static File save(ResponseBody body, File target) throws Exception {
        // try-with-resources closes both streams even when a read or write throws, and that
        // exception then reaches the error lambda.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            // The body is copied in 8192-byte chunks; read returns -1 at the end of the body,
            // which ends the loop.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return target;
    }

    private void openFile() {
        if (downloadedFile == null) {
            return;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(downloadedFile.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtils.file2Uri(downloadedFile), type != null ? type : "*/*");
        // This flag lets the app chosen to open the file read it through the Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "选择打开方式"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is still null when initData returned early on a bad URL.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

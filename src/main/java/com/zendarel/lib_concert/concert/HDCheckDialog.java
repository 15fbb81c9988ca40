/*
 * Shows a set of HD concert pictures full screen in a swiping pager and lets the user like a
 * picture or save its original. Four inflated item views are shared by all pages by position % 4,
 * and each page loads a saved file from the album or concert folder when one exists, else the
 * small picture URL. Selecting a page sets currentPage, which every button handler reads, and
 * refreshes the counter, the download and original-size controls and the like count; reaching the
 * last loaded item posts an RxBus event so the owner can append items and call update(). Both
 * download controls stream through OkHttpDownload, whose background callbacks are moved to the UI
 * thread by casting context to an Activity, so the dialog needs an Activity context.
 */
package com.zendarel.lib_concert.concert;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.entity.BaseVO;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.SdcardUtils;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.vr.TipDialog;
import com.zendarel.permission.PermissionCallback;
import com.zendarel.permission.PermissionUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class HDCheckDialog extends Dialog {

    /**
     * Album folder; a file under the shared naming scheme here is how a picture counts as already
     * saved to the system album.
     */
    private static final String DOWNLOAD_FILE_PATH = SdcardUtils.getSavePictureDir().getAbsolutePath();
    /**
     * Concert picture folder where originals opened with the size label are saved; a file here
     * counts as the original being downloaded.
     */
    private static final String CHECK_BIG_PIC_FILE_PATH = Util.getConcertDirs("imgs");
    private Context context;
    private ViewPager viewPager;
    /**
     * The caller's list itself is kept, not a copy, so items the caller appends later show up
     * after update().
     */
    private List<HdPicturesPageInfo.HdImageListInfo> dataList;
    /**
     * Reusable page views; page p always uses views.get(p % 4), e.g. pages 1 and 5 share slot 1.
     */
    private ArrayList<View> views;
    private CheckPageAdapter adapter;
    private ImageView cloes;
    private ImageView download;
    private ImageView like;
    /**
     * Starting page from the caller; it must be a valid index into dataList because init reads
     * that item at once.
     */
    private int index;
    private TextView bigPicText;
    private TextView currentPageText;
    private TextView num;
    /**
     * Index into dataList of the selected page, kept in step by onPageSelected and read by every
     * button, label and download check.
     */
    private int currentPage;
    private boolean isLandscape;
    private boolean isNormal;
    private HdPicturesPageInfo.HdPictureImgInfo info;

    /**
     * Counter denominator taken from the info total, not from dataList size, so it does not change
     * as more items are loaded.
     */
    private int contentNum;

    /**
     * Main constructor: applies the picture dialog style and keeps the data; info must not be null
     * since its total is read right away.
     */
    public HDCheckDialog(@NonNull Context context, List<HdPicturesPageInfo.HdImageListInfo> list, int index,
                         HdPicturesPageInfo.HdPictureImgInfo info) {
        this(context, R.style.pictureChooseDialog);
        this.context = context;
        dataList = list;
        this.index = index;
        this.info = info;
        this.contentNum = info.getTotalCount();
    }


    public HDCheckDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setContentView(R.layout.view_check_picture_dialog);
        setCancelable(true);

        views = new ArrayList<>();
        // currentPage must be set before setBtnState below, which looks up
        // dataList.get(currentPage).
        currentPage = index;

        viewPager = findViewById(R.id.check_picture_viewpager);
        // Leaves a 20 px gap between neighbouring pictures while swiping.
        viewPager.setPageMargin(20);
        cloes = findViewById(R.id.check_picture_cloes);
        download = findViewById(R.id.check_picture_download);
        bigPicText = findViewById(R.id.check_picture_hd_picture);
        currentPageText = findViewById(R.id.check_picture_num_num);
        num = findViewById(R.id.num);
        like = findViewById(R.id.like);

        currentPageText.setText((currentPage + 1) + "/" + contentNum);
        // The page listener is added only after setCurrentItem, so the first page's buttons and
        // like state are set here by hand.
        setBtnState();

        // Exactly four slot views are inflated up front; the adapter and page listener pick one
        // with position % 4.
        for (int i = 0; i < 4; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_picture_view, null);
            SkinManager.getInstance().applySkin(view, true);
            views.add(view);
        }
        adapter = new CheckPageAdapter();
        viewPager.setAdapter(adapter);
        // Jumps to the caller's starting picture before any page listener is attached.
        viewPager.setCurrentItem(index);

        setListener();
    }

    /**
     * The size text is treated as kilobytes: above 1000 it is divided by 1000 and shown with one
     * decimal as M, e.g. "2560" gives "(2.6M)", while "800" or exactly "1000" stays in K. parseInt
     * sits outside the try blocks, so a non-numeric size throws NumberFormatException to the
     * caller, which both callers catch.
     */
    private String getPicSize(String picSize) {
        int size = Integer.parseInt(picSize);
        if (size > 1000) {
            try {
                float sizeInM = size / 1000F;
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                String sizeText = decimalFormat.format(sizeInM);
                return context.getString(R.string.concert_check_original_picture_txt) + "(" + sizeText + "M)";
            } catch (Exception e) {
                Util.printException(e);
            }
        } else {
            try {
                return context.getString(R.string.concert_check_original_picture_txt) + "(" + size + "K)";
            } catch (Exception e) {
                Util.printException(e);
            }
        }
        // Reached only when building the M or K text inside the try failed; it falls back to the
        // plain K form.
        return context.getString(R.string.concert_check_original_picture_txt) + "(" + size + "K)";
    }

    //刷新数据,更新view
    public void update() {
        // Adds views only for item counts beyond those already inflated, so repeated calls never
        // inflate twice for the same count; notifyDataSetChanged then lets getCount pick up the
        // longer list.
        for (int i = views.size(); i < dataList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_picture_view, null);
            SkinManager.getInstance().applySkin(view, true);
            views.add(view);
        }
        adapter.notifyDataSetChanged();
    }

    private void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change updates shared state first, since setBtnState and the like
                // button read currentPage.
                currentPage = position;
                currentPageText.setText((currentPage + 1) + "/" + contentNum);
                setBtnState();
                //滑到最后一张时通知加载更多
                if (position == dataList.size() - 1) {
                    // The event is keyed by 5014L with the text "update"; whoever listens is
                    // expected to load more items and call update().
                    RxBus.getInstance().post(5014L, "update");
                }
                //向下滑动超过200时关闭
                int viewIndex = currentPage % 4;
                // The selected slot gets the same fling and tap listeners that instantiateItem
                // set, so the page in view dismisses on a tap or a downward fling.
                PhotoView photoView = views.get(viewIndex).findViewById(R.id.check_picture_image);
                photoView.setOnSingleFlingListener(new PhotoViewAttacher.OnSingleFlingListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // Compares raw screen Y of the fling's start and end: e.g. 300 to 550 is
                        // 250 px down and closes the dialog; upward or short flings return false
                        // so PhotoView keeps handling them.
                        if (e2.getRawY() - e1.getRawY() > 200) {
                            HDCheckDialog.this.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                //设置点击退出
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        HDCheckDialog.this.dismiss();
                    }

                    @Override
                    public void onOutsidePhotoTap() {

                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        cloes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                HDCheckDialog.this.dismiss();
            }
        });
        // Both controls share one listener class with a flag: false saves to the album after a
        // storage permission check, true saves the original to the concert folder.
        download.setOnClickListener(new DownLoadBigPicClick(false));
        bigPicText.setOnClickListener(new DownLoadBigPicClick(true));

        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // Ignores taps on an empty list or an empty slot at the current page.
                if(ListUtils.isEmpty(dataList) || dataList.get(currentPage) == null){
                    return;
                }
                // A like is sent only for items not yet liked; the local count and flag of the
                // picture liked change only when the server answers "000000".
                final HdPicturesPageInfo.HdImageListInfo liked = dataList.get(currentPage);
                if(!dataList.get(currentPage).isLike()){
                    // The request runs on the io scheduler and its result comes back on the main
                    // thread, where the like views are changed.
                    ConcertHttp.likeHDPic(info.getConcertId(),dataList.get(currentPage).getLinkId(),
                            String.valueOf(info.getTabId()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<BaseVO>() {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(BaseVO result) {
                                    if("000000".equals(result.getCode())){
                                        liked.setLike(true);
                                        liked.setThumbNum(liked.getThumbNum() + 1);
                                        setLikeState();
                                    }else{
                                        // Any other code shows the server's own info text and
                                        // leaves the like state unchanged.
                                        MiguToast.showFailNotice(result.getInfo());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Picks the no-network text when NetUtil reports no
                                    // connection, otherwise the server-data error text.
                                    String errorMsg = !NetUtil.networkAvailable() ? BaseApplication
                                            .getApplication().getString(R.string.net_error) : BaseApplication
                                            .getApplication().getString(R.string.server_error_data);
                                    MiguToast.showFailNotice(errorMsg);
                                }

                                @Override
                                public void onComplete() {}
                            });
                }
            }
        });
    }

    /**
     * File-name key shared by the cache checks and downloadFile: for URLs longer than 20 chars it
     * takes the 20 chars that end just before the last char, e.g. a 30-char URL gives chars 9 to
     * 28; shorter URLs are used whole. All callers must derive names this way or saved files will
     * not be found.
     */
    private String getBigImageSubName(String smallUrl) {
        String subName = smallUrl;
        if (smallUrl.length() > 20) {
            subName = smallUrl.substring(smallUrl.length() - 21, smallUrl.length() - 1);
        }
        return subName;
    }

    /**
     * Chooses among three states: saved to album hides both controls; original in the concert
     * folder shows only the download button; neither shows both with the size label. hasAnim is
     * false throughout so the views change at once, and the like views are refreshed last.
     */
    private void setBtnState() {
        //判断大图下载按钮的状态,以及文字显示
        //首先判断系统相册 是否已经下载
        if (getCacheFromPhoroAlbum(dataList.get(currentPage).getSmallPic()) != null) {
            //已下载图片到系统相册，隐藏原图大小以及下载原图按钮
            fadeOut(download, false, false, currentPage);
            fadeOut(bigPicText, false, false, currentPage);
        } else {
            //未下载到系统相册，显示下载按钮
            //判断大图照片是否已经下载
            fadeOut(download, true, false, currentPage);
            if (getCacheFromDisk(dataList.get(currentPage).getSmallPic()) != null) {
                //已下载原图到本地，隐藏原图大小
                fadeOut(bigPicText, false, false, currentPage);
            } else {
                //未下载原图，显示原图大小
                fadeOut(bigPicText, true, false, currentPage);
                try {
                    bigPicText.setText(getPicSize(dataList.get(currentPage).getBigPicSize()));
                } catch (NumberFormatException e) {
                    // A size that is not a number shows the label with 0 instead.
                    bigPicText.setText(context.getString(R.string.concert_check_original_picture, 0));
                }
            }
        }
        setLikeState();
    }

    /**
     * Like count text: 0 shows nothing, 999000 and above shows a fixed capped label, anything else
     * goes through Util's number format; colour and icon follow the item's isLike flag.
     */
    private void setLikeState(){
        int likeCount = dataList.get(currentPage).getThumbNum();
        String text = likeCount == 0 ? "" : likeCount >= 999000 ? "99.9万+" : Util.convertConcertWatchNumber(likeCount);
        num.setText(text);

        num.setTextColor(Color.parseColor(dataList.get(currentPage).isLike() ? "#FA6866" : "#FFFFFF"));
        like.setImageResource(dataList.get(currentPage).isLike() ? R.drawable.icon_hd_check_like :
                R.drawable.icon_hd_check_dislike);
    }

    //查询已经下载的大图是否存在
    private File getCacheFromDisk(String smallPicUrl) {
        // Returns the saved original only when both the concert folder and the file exist, else
        // null; the name is the fixed prefix plus the sub-name plus ".png".
        String fileName = "演唱会现场-" + getBigImageSubName(smallPicUrl) + ".png";
        if (new File(CHECK_BIG_PIC_FILE_PATH).exists()) {
            File file = new File(CHECK_BIG_PIC_FILE_PATH + File.separator + fileName);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    //查询已经下载的系统相册图片是否存在
    private File getCacheFromPhoroAlbum(String smallPicUrl) {
        // Same lookup as getCacheFromDisk but in the album folder; a hit here takes priority in
        // setBtnState and instantiateItem.
        String fileName = "演唱会现场-" + getBigImageSubName(smallPicUrl) + ".png";
        if (new File(DOWNLOAD_FILE_PATH).exists()) {
            File file = new File(DOWNLOAD_FILE_PATH + File.separator + fileName);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    /**
     * show true shows the view fully opaque; the alpha reset undoes an earlier fade that may have
     * left it transparent. show false either hides at once or fades alpha from 1 to 0 over 2000 ms.
     */
    private void fadeOut(final View view, boolean show, boolean hasAnim, final int currentPageWhenStart) {
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1f);
        } else {
            if (!hasAnim) {
                // Without animation the view is hidden at once; with animation it stays VISIBLE
                // and only its alpha drops to 0.
                view.setVisibility(View.INVISIBLE);
            }
            if (hasAnim) {
                final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
                final AnimatorSet aset = new AnimatorSet();
                aset.play(fadeOut);
                aset.setDuration(2000);
                aset.start();

                // Captures the page at start and cancels the fade on the next frame once the user
                // has moved to another page, leaving that alpha where it stopped until a later
                // show resets it to 1.
                fadeOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (currentPageWhenStart != currentPage) {
                            if (aset.isRunning()) {
                                aset.cancel();
                            }
                        }
                    }
                });
            }
        }
    }

    //刷新下载好的图片到系统相册
    private void notifyPhoroAlbumFresh(File file) {
        // Asks the media scanner to index the new file so the system gallery lists it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Shows the failure text, then after 2000 ms restores the size label of whatever page is
     * current at that moment, not the page that failed.
     */
    private void checkBigPicFailed() {
        bigPicText.setText(context.getString(R.string.concert_big_pic_download_fail));
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    bigPicText.setText(getPicSize(dataList.get(currentPage).getBigPicSize()));
                } catch (NumberFormatException e) {
                    bigPicText.setText(context.getString(R.string.concert_check_original_picture, 0));
                }
            }
        }, 2000);
    }

    private void showTipDialog(int icon, String msg) {
        // A fresh TipDialog is built for each message.
        TipDialog tipDialog = new TipDialog(context, icon, msg);
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    @Override
    public void dismiss() {
        if (isLandscape()) {
            setLandscape(false);
        } else {
            setNormal(false);
        }
        super.dismiss();
    }

    //大图，原图，下载按钮点击
    private class DownLoadBigPicClick implements View.OnClickListener {

        /**
         * True for the original-size label, which saves into the concert folder and shows
         * progress; false for the download button, which saves to the album.
         */
        private boolean isCheckBigPic;
        /**
         * Page selected when the download started, compared with currentPage to decide whether
         * progress and results may touch the visible controls.
         */
        private int currentPageWhenClick;
        /**
         * Blocks a second download from this listener while one runs; each control has its own
         * instance, so an album save and an original save can run at the same time.
         */
        private boolean isDownload = false;

        public DownLoadBigPicClick(boolean isCheckBigPic) {
            this.isCheckBigPic = isCheckBigPic;
        }

        @Override
        public void onClick(View v) {
            UEMAgent.onClick(v);
            currentPageWhenClick = currentPage;
            // Tapping the label when the original is already saved just hides it and plays the
            // fade.
            if (isCheckBigPic && getCacheFromDisk(dataList.get(currentPage).getSmallPic()) != null) {
                //点击原图完成的文字，隐藏
                bigPicText.setVisibility(View.INVISIBLE);
                fadeOut(bigPicText, false, true, currentPage);
            } else {
                // A picture already in the album only gets the success tip; otherwise a download
                // starts unless this listener already has one running.
                if (getCacheFromPhoroAlbum(dataList.get(currentPage).getSmallPic()) != null) {
                    showTipDialog(R.drawable.icon_right_72, context.getString(R.string.tip_download_success));
                } else {
                    if (!isDownload) {
                        if (isCheckBigPic) {
                            downloadFile(CHECK_BIG_PIC_FILE_PATH);
                        } else {
                            // The album save needs storage permission first, and the permission
                            // helper takes an Activity; the concert-folder save skips this.
                            final Activity activity = (Activity) context;
                            final String filePath = DOWNLOAD_FILE_PATH;
                            PermissionUtil.getInstance()
                                    .requestSdCardPermission(activity, new PermissionCallback() {
                                        @Override
                                        public void onPermissionsGranted(int requestCode) {
                                            downloadFile(filePath);
                                        }

                                        @Override
                                        public void onPermissionsDenied(int requestCode, boolean showAlways) {
                                            MiguToast.showFailNotice("操作失败，未获取到存储权限");
                                        }
                                    });
                        }
                    }
                }
            }
        }

        /**
         * Makes the target folder if missing, marks a download as running, shows 0% on the label
         * for originals, then hands off to OkHttpDownload.
         */
        private void downloadFile(String filePath) {
            // 判断文件夹是否存在
            if (!new File(filePath).exists()) {
                new File(filePath).mkdirs();
            }
            // The name is built from the page current when this runs, using the same key as the
            // cache lookups so the saved file is found later.
            final String fileName = "演唱会现场-" + getBigImageSubName(dataList.get(currentPage).getSmallPic()) + ".png";
            isDownload = true;
            if (isCheckBigPic) {
                bigPicText.setText(context.getString(R.string.check_big_pic_download, 0));
            }
            OkHttpDownload.download(filePath, fileName, dataList.get(currentPage).getBigPic(), new
                    OkHttpDownload.OkhttpDownloadListener() {
                        @Override
                        public void updata(final long bytesRead, final long contentLength, boolean done) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Progress percent is bytesRead * 100 / contentLength, e.g.
                                    // 512000 of 2048000 bytes gives 25, and 0 while the length is
                                    // unknown or zero; updates are shown only on the page that
                                    // started the download.
                                    if (isCheckBigPic && currentPage == currentPageWhenClick) {
                                        bigPicText.setText(context.getString(R.string.check_big_pic_download, contentLength > 0 ? (int) (bytesRead * 100 /
                                                contentLength) : 0));
                                    }
                                }
                            });
                        }

                        @Override
                        public void success() {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Success is trusted only if the file is actually present at
                                    // the expected path.
                                    final File file = new File(filePath + File.separator + fileName);
                                    if (!file.exists()) {
                                        if (isCheckBigPic) {
                                            if (currentPage == currentPageWhenClick) {
                                                // The failure text is shown only while the user is
                                                // still on the page that started the download.
                                                checkBigPicFailed();
                                            }
                                        } else {
                                            showTipDialog(R.drawable.icon_close_72, context.getString(R.string.tip_download_fail));
                                        }
                                    } else {
                                        //判断用户是否已经换到别的图片，如果是，则不再刷新当前页面的控件。
                                        if (currentPage != currentPageWhenClick) {
                                            // After a page change an album save still gets its tip
                                            // and media scan, but no controls are touched, since
                                            // they now belong to another picture.
                                            if (!isCheckBigPic) {
                                                showTipDialog(R.drawable.icon_right_72, context.getString(R.string.tip_download_success));
                                                notifyPhoroAlbumFresh(file);
                                            }
                                            isDownload = false;
                                            return;
                                        }

                                        // Album save: hides the download button, and if the
                                        // original is not also in the concert folder, shows the
                                        // done text on the size label and fades it out.
                                        if(!isCheckBigPic) {
                                            showTipDialog(R.drawable.icon_right_72, context.getString(R.string.tip_download_success));
                                            //通知本地相册刷新
                                            notifyPhoroAlbumFresh(file);
                                            fadeOut(download, false, false, currentPage);
                                            if (getCacheFromDisk(dataList.get(currentPage).getSmallPic()) == null) {
                                                bigPicText.setText(context.getResources().getString(R
                                                        .string.concert_big_pic_download_success));
                                                fadeOut(bigPicText, false, true, currentPage);
                                            }
                                        }else{
                                            bigPicText.setText(context.getResources().getString(R
                                                    .string.concert_big_pic_download_success));
                                            fadeOut(bigPicText, false, true, currentPage);
                                        }

                                        //刷新图片
                                        int viewIndex = currentPage % 4;
                                        final PhotoView image = views.get(viewIndex).findViewById(R.id.check_picture_image);
                                        MiguImgLoader.with(context).load(file).into(new ITargetListener<Drawable>() {
                                            @Override
                                            public void onSuccess(Drawable resource) {
                                                image.setImageDrawable(resource);
                                            }

                                            @Override
                                            public void onError(ImgException e) {
                                            }
                                        });
                                    }
                                    // Clears the running flag on both the missing-file and the
                                    // found-file path.
                                    isDownload = false;
                                }
                            });
                        }

                        @Override
                        public void error() {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clears the running flag first so the user can retry, then
                                    // reports by tip or label depending on the control.
                                    isDownload = false;
                                    if (isCheckBigPic) {
                                        if (currentPage == currentPageWhenClick) {
                                            checkBigPicFailed();
                                        }
                                    } else {
                                        showTipDialog(R.drawable.icon_close_72, context.getString(R.string.tip_download_fail));
                                    }

                                }
                            });
                        }
                    });
        }
    }

    /**
     * Pager adapter over dataList whose page views come from the shared four-slot pool instead of
     * being inflated per page.
     */
    public class CheckPageAdapter extends PagerAdapter {
        /**
         * Holds the image of the page instantiated last; listeners and loads below use it right
         * after it is set.
         */
        private PhotoView image;

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 4个view循环复用
            int viewIndex = position % 4;
            // Removes the slot view of the page leaving the pager; the view is kept in views for
            // the next page that maps to the same slot.
            container.removeView(views.get(viewIndex));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 4个view循环复用
            int viewIndex = position % 4;
            View view = views.get(viewIndex);
            image = view.findViewById(R.id.check_picture_image);
            image.setOnSingleFlingListener(new PhotoViewAttacher.OnSingleFlingListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (e2.getRawY() - e1.getRawY() > 200) {
                        HDCheckDialog.this.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    HDCheckDialog.this.dismiss();
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
            // Prefers the album copy, then the concert-folder original, and only then the small
            // picture URL, so saved pictures load from disk.
            File currentDownloadImgFile = getCacheFromPhoroAlbum(dataList.get(position).getSmallPic());
            if (currentDownloadImgFile == null) {
                currentDownloadImgFile = getCacheFromDisk(dataList.get(position).getSmallPic());
            }
            if (currentDownloadImgFile != null) {
                MiguImgLoader.with(context).load(currentDownloadImgFile)
                        .placeholder(new ColorDrawable(SkinChangeUtil.getSkinColor(R.color.skin_MGImgPlaceHolderColor, "skin_MGImgPlaceHolderColor"))).into(image);
            } else {
                MiguImgLoader.with(context).load(dataList.get(position).getSmallPic())
                        .placeholder(new ColorDrawable(SkinChangeUtil.getSkinColor(R.color.skin_MGImgPlaceHolderColor, "skin_MGImgPlaceHolderColor"))).into(image);
            }
            container.addView(view);
            // The returned slot view is the key isViewFromObject compares against.
            return view;
        }
    }

    /**
     * Downloads a URL to path/fileName with a new OkHttpClient per call. A network interceptor
     * wraps the response body so that reading it drives updata, and success or error follow on
     * OkHttp's background thread.
     */
    public static class OkHttpDownload {

        public static void download(final String path, final String fileName, String url, final OkhttpDownloadListener
                listener) {
            // An empty URL reports error at once, on the caller's thread, without any request.
            if (TextUtils.isEmpty(url)) {
                listener.error();
                return;
            }
            Request request = new Request.Builder().url(url).build();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(@NonNull Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                }
            });
            builder.build().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    listener.error();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // Copies the body to the file in 2048-byte chunks; each read passes through
                    // ProgressResponseBody and reports progress.
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    try {
                        // A folder that cannot be made throws and goes to the delete-and-error
                        // path below.
                        isExistDir(path);
                        is = response.body().byteStream();
                        // An error answer's body is no picture.
                        if (!response.isSuccessful()) {
                            throw new IOException();
                        }
                        File file = new File(path, fileName);
                        if (!file.exists()) {
                            boolean created = file.createNewFile();
                            if (!created) {
                                // createNewFile returning false also ends in the error path.
                                throw new Exception();
                            }
                        }
                        fos = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                        // success is reported after flushing but before the streams are closed in
                        // finally.
                        listener.success();
                    } catch (Exception e) {
                        // A file cut short would later be taken for the whole picture.
                        new File(path, fileName).delete();
                        listener.error();
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                listener.error();
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                listener.error();
                            }
                        }
                    }
                }
            });
        }

        /**
         * Callbacks fire on OkHttp's thread; updata gets the running total of bytes, the body's
         * length and whether the source reached its end.
         */
        public interface OkhttpDownloadListener {
            public void updata(long bytesRead, long contentLength, boolean done);

            public void success();

            public void error();
        }

        /**
         * Makes the folder when missing and throws IOException if mkdirs fails, so the download
         * stops before writing.
         */
        private static void isExistDir(String saveDir) throws IOException {
            File downloadFile = new File(saveDir);
            if (!downloadFile.exists()) {
                boolean mkdirs = downloadFile.mkdirs();
                if (!mkdirs) {
                    throw new IOException();
                }
            }
        }

        /**
         * Wraps a response body so every read of its source reports progress to the listener,
         * while type and length come from the wrapped body.
         */
        private static class ProgressResponseBody extends ResponseBody {
            private final ResponseBody responseBody;
            private final OkhttpDownloadListener progressListener;
            private BufferedSource bufferedSource;

            ProgressResponseBody(ResponseBody responseBody, OkhttpDownloadListener progressListener) {
                this.responseBody = responseBody;
                this.progressListener = progressListener;
            }

            @Override
            public MediaType contentType() {
                return responseBody.contentType();
            }

            @Override
            public long contentLength() {
                return responseBody.contentLength();
            }

            @Override
            public BufferedSource source() {
                // Built once and reused, so all reads share one buffered source and one running
                // total.
                if (bufferedSource == null) {
                    bufferedSource = Okio.buffer(source(responseBody.source()));
                }
                return bufferedSource;
            }

            private Source source(Source source) {
                return new ForwardingSource(source) {
                    // Running total across all reads of this body.
                    long totalBytesRead = 0L;

                    @Override
                    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // read() returns the number of bytes read, or -1 if this source is exhausted.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        // Reports after every read, including the final -1 read with done true;
                        // contentLength may be -1 when unknown, which the dialog shows as 0%.
                        progressListener.updata(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                };
            }
        }
    }
}

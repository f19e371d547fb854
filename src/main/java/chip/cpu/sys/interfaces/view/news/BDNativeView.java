/*
 * Renders one item of a content feed, either an ad or a news, image or video entry, inside a
 * layout that is inflated once and then reused. The constructors inflate the layout and cache its
 * child views. bindData copies an IBasicCPUData item into the fields materialType, title, the
 * three image urls, sourceText and labelText, and bindMediaViews then pushes those fields into the
 * views through the supplied NativeAdInteraction. Since bindData can run again on the same
 * instance, each branch resets the visibility, listeners and clickability that differ between ads
 * and other items. formatUpdateTime and formatPlayCount build the second bottom label, and every
 * link tap goes through openUrlFor to an ACTION_VIEW intent; blocks guarded by AppFlags.enabled
 * run only when that flag is true, and nothing here reads a value back from them.
 */
package chip.cpu.sys.interfaces.view.news;

import aew.AdViewHolder;
import aew.AppFlags;
import aew.ExtraTasks;
import aew.LogTasks;
import aew.MiscTasks;
import aew.NativeAdInteraction;
import aew.NetTasks;
import aew.UiTasks;
import aew.VoidTasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chip.cpu.sys.RootTasks;
import chip.cpu.sys.adapter.AdapterTasks;
import chip.cpu.sys.constant.DoubleConstants;
import chip.cpu.sys.dao.DaoTasks;
import chip.cpu.sys.dao.test.TestDaoTasks;
import chip.cpu.sys.interfaces.activity.ActivityTasks;
import chip.cpu.sys.interfaces.activity.ad.AdTasks;
import chip.cpu.sys.interfaces.activity.apps.AppsTasks;
import chip.cpu.sys.interfaces.activity.cctv.CctvActivityTasks;
import chip.cpu.sys.interfaces.activity.clean.CleanTasks;
import chip.cpu.sys.interfaces.activity.exit.ExitTasks;
import chip.cpu.sys.interfaces.activity.main.MainTasks;
import chip.cpu.sys.interfaces.activity.notification.NotificationTasks;
import chip.cpu.sys.interfaces.activity.permission.PermissionTasks;
import chip.cpu.sys.interfaces.activity.settings.SettingsTasks;
import chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks;
import chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.dialog.DialogTasks;
import chip.cpu.sys.interfaces.fragment.acc.AccTasks;
import chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks;
import chip.cpu.sys.interfaces.fragment.chat.ChatTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonTasks;
import chip.cpu.sys.interfaces.fragment.cooling.CoolingTasks;
import chip.cpu.sys.interfaces.fragment.deepclean.DeepCleanTasks;
import chip.cpu.sys.interfaces.fragment.main.MainFragmentTasks;
import chip.cpu.sys.interfaces.fragment.news.NewsFragmentTasks;
import chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;
import chip.cpu.sys.interfaces.view.ViewTasks;
import chip.cpu.sys.provider.ProviderTasks;
import chip.cpu.sys.service.ServiceTasks;

import com.all.cleaner.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.idik.lib.cipher.so.encrypt.Code888;

/**
 * A RelativeLayout that becomes the parent of the inflated item layout. Callers construct it once
 * and then call bindData for each item it should show.
 */
public class BDNativeView extends RelativeLayout {
    /**
     * After initViews this is this view itself, because inflating with attachToRoot true returns
     * the root that was passed in. Every child lookup goes through it.
     */
    private View rootView;
    /**
     * Title line, filled from the title field as a text binding and hidden when the title is
     * empty.
     */
    private TextView topTextView;
    /**
     * The three small image slots. They are used only when loadImages found both a second and a
     * third url; otherwise bindMediaViews sets all three to GONE.
     */
    private ImageView imageLeft, imageMid, imageRight;
    /**
     * Single large image slot, used whenever the three-image layout is not chosen and hidden when
     * it is.
     */
    private ImageView imageBigPic;
    /**
     * Play overlay, visible only when materialType equals "video" ignoring case, and reset on
     * every bind that reaches bindMediaViews.
     */
    private ImageView videoPlayIcon;
    /**
     * Row that holds the source text, the ad logo and the label. It is hidden for ads whose data
     * needs an app download and shown in every other case.
     */
    private View bottomContainer;
    /**
     * Shows sourceText, and is hidden when that text is empty.
     */
    private TextView bottomFirstText;
    /**
     * Ad logo, made visible and given a click listener only on the ad branch of bindData, and
     * hidden on the content branch.
     */
    private ImageView bottomAdLogo;
    /**
     * Shows labelText. It takes taps only after an ad bind; a content bind removes the listener
     * and clickability.
     */
    private TextView bottomSecondText;
    private ImageView dislikeIcon;
    /**
     * Block with app name, version, publisher and the privacy and permission links. It is visible
     * only for ads whose data reports that an app download is needed.
     */
    private View appDownloadContainer;
    private TextView appName;
    private TextView appVersion;
    /**
     * Opens the privacy url of the currently bound ad when tapped; the listener is replaced on
     * every ad bind.
     */
    private TextView privacyLink;
    /**
     * Opens the permission url of the currently bound ad when tapped; like privacyLink, it gets a
     * fresh listener on each ad bind.
     */
    private TextView permissionLink;
    /**
     * Filled from getAppPublisher on ad binds; content binds leave its text untouched but hide its
     * parent block.
     */
    private TextView appPublisher;
    
    /**
     * Type string of the last bound item. It is compared ignoring case against "ad", "news",
     * "image" and "video", both in bindData and again in bindMediaViews.
     */
    private String materialType;
    /**
     * Title of the last bound item, read by bindMediaViews for the top text view.
     */
    private String title;
    /**
     * Urls chosen by loadImages. The second and third are cleared at the start of every call, and
     * the three-image layout needs both of them non-empty.
     */
    private String firstImageUrl, secondImageUrl, thirdImageUrl;
    /**
     * Text for the first bottom label: the brand name or a fixed fallback for ads, and the author
     * for news, image and video items.
     */
    private String sourceText;
    /**
     * Text for the second bottom label: a fixed string for ads, a relative update time for news
     * and image items, and a formatted play count for video items.
     */
    private String labelText;
    
    /**
     * Thresholds for formatUpdateTime, checked from smallest to largest. A month counts as 30 days
     * and a year as 365, so an age of 362 days yields 12 months, not one year.
     */
    private static final long MONTH_SECONDS = 2592000L;   // 30 * 24 * 3600
    private static final long YEAR_SECONDS = 31536000L;  // 365 * 24 * 3600
    private static final long MINUTE_SECONDS = 60L;       // 1 * 60
    private static final long DAY_SECONDS = 86400L;       // 24 * 3600
    private static final long HOUR_SECONDS = 3600L;        // 1 * 3600
    
    /**
     * Delegates to the two-argument constructor with null attributes, which in turn delegates with
     * style 0. So the three-argument body, including initViews, has finished before any statement
     * of this body runs.
     */
    public BDNativeView(Context context) {
        this(context, null);
        if (AppFlags.enabled) {
            SplashTasks.stepTry3();
        }
        if (AppFlags.enabled) {
            NewsFragmentTasks.stepVolatile2();
            ServiceTasks.stepElse3();
        }
        if (AppFlags.enabled) {
            CctvActivityTasks.stepNew2();
            ShortVideoTasks.stepSuper2();
            LogTasks.stepCase2();
            ExitTasks.stepContinue3();
            AdTasks.stepBoolean3();
            TestDaoTasks.stepInstanceof3();
            CommonTasks.stepT();
            AppsTasks.stepIf3();
            CctvFragmentTasks.stepBoolean3();
            Code888.method76();
        }
    }
    
    /**
     * Used when the view is built from XML with attributes. It passes default style 0, so the
     * inflation still happens in the three-argument constructor.
     */
    public BDNativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (AppFlags.enabled) {
            ExtraTasks.stepElse3();
            CommonTasks.stepT();
            NotificationTasks.stepStrictfp2();
            DialogTasks.stepCase2();
            DeepCleanTasks.stepImport2();
            SplashTasks.stepContinue3();
        }
        if (AppFlags.enabled) {
            ProviderTasks.stepDo2();
            MainFragmentTasks.stepReturn2();
            AppsTasks.stepPackage2();
            ViewTasks.stepBoolean3();
            CctvFragmentTasks.stepFloat2();
            NotificationFragmentTasks.stepIf3();
            ShortVideoTasks.stepDo2();
        }
        if (AppFlags.enabled) {
            CctvFragmentTasks.stepTry3();
            DaoTasks.stepElse3();
            NewsFragmentTasks.stepInstanceof3();
            SettingsTasks.stepL();
            ShortcutTasks.stepBoolean3();
        }
    }
    
    /**
     * Calls super first, as Java requires, and then initViews. All the cached child views are set
     * by the time any constructor returns, so bindData may follow construction directly.
     */
    public BDNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (AppFlags.enabled) {
            ProviderTasks.stepBreak2();
        }
        if (AppFlags.enabled) {
            MiscTasks.stepNative3();
            TestDaoTasks.stepContinue3();
            MainTasks.stepThrow2();
            SplashTasks.stepFor2();
            SimilarPicTasks.stepG();
            NewsTasks.stepContinue3();
            NewsFragmentTasks.stepFinally2();
            CoolingTasks.stepVolatile2();
            MiscTasks.stepSwitch2();
        }
        if (AppFlags.enabled) {
            CctvActivityTasks.stepChar2();
            MainTasks.stepTransient2();
            AppsTasks.stepStrictfp2();
            MainTasks.stepI();
        }
        // attrs is passed on but initViews never reads it, so the layout and its children are the
        // same whichever constructor was used.
        initViews(context, attrs);
        if (AppFlags.enabled) {
            net.idik.lib.cipher.so.Code888.method48();
            AdapterTasks.stepB();
            DaoTasks.stepFor2();
            CctvFragmentTasks.stepThrows2();
            MiscTasks.stepPublic2();
            NewsTasks.stepElse3();
            MainTasks.stepPublic2();
            CoolingTasks.stepDouble2();
            CoolingTasks.stepConst2();
            ServiceTasks.stepStrictfp2();
        }
    }
    
    /**
     * Inflates the item layout into this view and caches each child by id. bindData,
     * bindMediaViews and the click listeners all assume these fields are set, so this must run
     * once before any bind.
     */
    private void initViews(Context context, AttributeSet attrs) {
        if (AppFlags.enabled) {
            AppsTasks.stepInt3();
            SettingsTasks.stepSwitch2();
            MainTasks.stepByte2();
            ProviderTasks.stepImport2();
            ProviderTasks.stepBoolean3();
            PermissionTasks.stepFor2();
            SimilarPicTasks.stepB();
            VoidTasks.stepInt3();
        }
        if (AppFlags.enabled) {
            AdapterTasks.stepChar2();
            RootTasks.stepPrivate2();
            NotificationFragmentTasks.stepInt3();
        }
        // The inflater comes from the construction context, so the inflated children use that
        // context's resources and theme.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (AppFlags.enabled) {
            PermissionTasks.stepVoid2();
            SimilarPicTasks.stepWhile2();
        }
        // With attachToRoot true, the inflated children are added directly under this
        // RelativeLayout and the call returns this view, so rootView and this are the same object.
        rootView = inflater.inflate(R.layout.native_cpu_view, this, true);
        if (AppFlags.enabled) {
            SettingsTasks.stepElse3();
            NotificationTasks.stepFinal2();
            DialogTasks.stepFor2();
            CctvFragmentTasks.stepCatch2();
            SplashTasks.stepVolatile2();
            AdapterTasks.stepAbstract2();
            ActivityTasks.stepIf3();
            NewsFragmentTasks.stepJ();
            ActivityTasks.stepDouble2();
            NotificationFragmentTasks.stepContinue3();
        }
        
        // The lookups have to follow the inflation above; before it, these ids have no views under
        // this layout to find.
        topTextView = rootView.findViewById(R.id.top_text_view);
        if (AppFlags.enabled) {
            ServiceTasks.stepFinal2();
            DaoTasks.stepElse3();
            ExitTasks.stepBoolean3();
            VoidTasks.stepShort2();
            NotificationFragmentTasks.stepFor2();
        }
        
        imageLeft = rootView.findViewById(R.id.image_left);
        if (AppFlags.enabled) {
            NewsFragmentTasks.stepC();
            DoubleConstants.stepInterface2();
            Code888.method57();
            PermissionTasks.stepConst2();
            ShortVideoTasks.stepA();
            AccTasks.stepFinal2();
            net.idik.lib.cipher.so.Code888.method43();
            CommonTasks.stepPrivate2();
            CleanTasks.stepInstanceof3();
        }
        
        imageMid = rootView.findViewById(R.id.image_mid);
        if (AppFlags.enabled) {
            ProviderTasks.stepChar2();
        }
        
        imageRight = rootView.findViewById(R.id.image_right);
        if (AppFlags.enabled) {
            VoidTasks.stepDo2();
            Code888.method80();
            MainTasks.stepGoto2();
            SettingsTasks.stepY();
            DaoTasks.stepCase2();
            ServiceTasks.stepStrictfp2();
            DaoTasks.stepBoolean3();
            ServiceTasks.stepClass2();
            AccTasks.stepCase2();
            Code888.method88();
        }
        
        imageBigPic = rootView.findViewById(R.id.image_big_pic);
        if (AppFlags.enabled) {
            net.idik.lib.cipher.so.Code888.method16();
            DialogTasks.stepConst2();
            AccTasks.stepCatch2();
            PermissionTasks.stepTry3();
        }
        
        videoPlayIcon = rootView.findViewById(R.id.video_play);
        if (AppFlags.enabled) {
            MiscTasks.stepConst2();
            NewsFragmentTasks.stepVoid2();
            UiTasks.stepGoto2();
            SimilarPicTasks.stepO();
        }
        
        bottomContainer = rootView.findViewById(R.id.bottom_container);
        if (AppFlags.enabled) {
            UiTasks.stepTransient2();
        }
        
        bottomFirstText = rootView.findViewById(R.id.bottom_first_text);
        if (AppFlags.enabled) {
            CctvActivityTasks.stepBoolean3();
            PermissionTasks.stepConst2();
            SimilarPicTasks.stepNew2();
            Code888.method40();
            SimilarPicTasks.stepSynchronized2();
            ViewTasks.stepClass2();
            SimilarPicTasks.stepC();
            MainTasks.stepByte2();
            NewsFragmentTasks.stepO();
            ExitTasks.stepContinue3();
        }
        
        bottomAdLogo = rootView.findViewById(R.id.bottom_container_adlogo);
        if (AppFlags.enabled) {
            MainFragmentTasks.stepFloat2();
            CctvFragmentTasks.stepNew2();
            LogTasks.stepP();
            NewsFragmentTasks.stepF();
            UiTasks.stepByte2();
            NewsTasks.stepFor2();
            MainTasks.stepLong2();
        }
        
        bottomSecondText = rootView.findViewById(R.id.bottom_second_text);
        if (AppFlags.enabled) {
            SettingsTasks.stepG();
            AccTasks.stepVoid2();
            AccTasks.stepTry3();
            DialogTasks.stepTry3();
            ActivityTasks.stepCase2();
            SimilarPicTasks.stepInterface2();
        }
        
        dislikeIcon = rootView.findViewById(R.id.dislike_icon);
        if (AppFlags.enabled) {
            LogTasks.stepJ();
            net.idik.lib.cipher.so.Code888.method3();
            PermissionTasks.stepTry3();
            ExtraTasks.stepC();
            NewsFragmentTasks.stepN();
            DialogTasks.stepNew2();
            DaoTasks.stepFor2();
            NotificationTasks.stepPrivate2();
            AdapterTasks.stepElse3();
            AdapterTasks.stepFloat2();
        }
        
        appDownloadContainer = rootView.findViewById(R.id.app_download_container);
        if (AppFlags.enabled) {
            SettingsTasks.stepStrictfp2();
            NotificationTasks.stepFinal2();
        }
        
        appName = rootView.findViewById(R.id.app_name);
        if (AppFlags.enabled) {
            SimilarPicTasks.stepAbstract2();
            DeepCleanTasks.stepFinally2();
            MainFragmentTasks.stepE();
            CommonTasks.stepAbstract2();
            DialogTasks.stepNew2();
        }
        
        appVersion = rootView.findViewById(R.id.app_version);
        if (AppFlags.enabled) {
            UiTasks.stepFloat2();
            CommonTasks.stepContinue3();
            AppsTasks.stepCase2();
        }
        
        privacyLink = rootView.findViewById(R.id.privacy_link);
        if (AppFlags.enabled) {
            DeepCleanTasks.stepO();
            NewsTasks.stepInstanceof3();
            ExtraTasks.stepThrows2();
            MiscTasks.stepContinue3();
            TestDaoTasks.stepTry3();
            ViewTasks.stepFinal2();
            Code888.method19();
            AccTasks.stepSuper2();
            MainFragmentTasks.stepPublic2();
            DialogTasks.stepTry3();
        }
        
        permissionLink = rootView.findViewById(R.id.permission_link);
        if (AppFlags.enabled) {
            CctvActivityTasks.stepTry3();
        }
        
        appPublisher = rootView.findViewById(R.id.app_publisher);
        if (AppFlags.enabled) {
            ViewTasks.stepExtends2();
            ChatTasks.stepProtected2();
            ServiceTasks.stepReturn2();
            CctvActivityTasks.stepNative3();
            UiTasks.stepFinally2();
            SplashTasks.stepCatch2();
            Code888.method88();
        }
    }
    
    /**
     * Copies one item into the view state and then binds the views. materialType and title are
     * stored first, loadImages fills the image urls, the branch below sets sourceText and
     * labelText, and only then does bindMediaViews read all of them. interaction is passed
     * straight through to bindMediaViews.
     */
    public void bindData(IBasicCPUData data, NativeAdInteraction interaction) {
        if (AppFlags.enabled) {
            MainFragmentTasks.stepC();
            DeepCleanTasks.stepWhile2();
            NotificationTasks.stepElse3();
            CctvFragmentTasks.stepExtends2();
            ExitTasks.stepBoolean3();
            ChatTasks.stepByte2();
            ExitTasks.stepBoolean3();
            DaoTasks.stepTry3();
            ExtraTasks.stepInstanceof3();
            Code888.method78();
        }
        if (AppFlags.enabled) {
            NewsFragmentTasks.stepO();
            ViewTasks.stepSuper2();
        }
        // A null item returns before any field or view changes, so the view keeps showing whatever
        // the previous bind put there.
        if (data == null) {
            return;
        }
        
        // Stored in a field because bindMediaViews checks it again to decide whether to show the
        // video overlay.
        materialType = data.getType();
        if (AppFlags.enabled) {
            AdTasks.stepBoolean3();
            MiscTasks.stepDo2();
        }
        // Stored for bindMediaViews; an empty or null title later hides the top text view.
        title = data.getTitle();
        if (AppFlags.enabled) {
            NewsTasks.stepCatch2();
            ShortVideoTasks.stepProtected2();
        }
        // Must run before bindMediaViews, which picks the single-image or three-image layout from
        // the urls this call sets.
        loadImages(data);
        if (AppFlags.enabled) {
            TestDaoTasks.stepTry3();
            UiTasks.stepFloat2();
            AppsTasks.stepClass2();
            NotificationTasks.stepSwitch2();
            SplashTasks.stepThrow2();
            PermissionTasks.stepThrow2();
        }
        // Only "ad" in any letter case takes the ad branch. Any other value, including null, goes
        // to the content branch, since equalsIgnoreCase returns false for a null argument.
        boolean isAd = "ad".equalsIgnoreCase(materialType);
        if (AppFlags.enabled) {
            AdTasks.stepInstanceof3();
            ServiceTasks.stepChar2();
            AppsTasks.stepSuper2();
            DaoTasks.stepElse3();
            net.idik.lib.cipher.so.Code888.method15();
        }
        if (isAd) {
            // The brand name becomes the first bottom label for ads.
            sourceText = data.getBrandName();
            if (AppFlags.enabled) {
                SplashTasks.stepFor2();
                AdapterTasks.stepConst2();
                UiTasks.stepIf3();
                SettingsTasks.stepSynchronized2();
                NewsFragmentTasks.stepU();
            }
            // isEmpty treats both null and an empty brand name as missing, and either one switches
            // the label to the fixed fallback string.
            boolean noBrandName = TextUtils.isEmpty(sourceText);
            if (AppFlags.enabled) {
                TestDaoTasks.stepContinue3();
                AccTasks.stepImplements2();
                CommonTasks.stepJ();
            }
            if (noBrandName) {
                sourceText = "\u7cbe\u9009\u63a8\u8350";
            }
            // The ad label is a fixed non-empty string, so bindViewField always shows the second
            // bottom label for ads.
            labelText = "\u5e7f\u544a";
            // Made visible here and hidden in the content branch, so a view reused after an ad
            // never keeps the logo for a non-ad item.
            bottomAdLogo.setVisibility(VISIBLE);
            if (AppFlags.enabled) {
                TestDaoTasks.stepInstanceof3();
                NotificationFragmentTasks.stepNative3();
            }
            // The logo and the label both open the same fixed ad-network address through
            // openUrlFor. The instance initializer only runs flag-gated calls.
            View.OnClickListener adLogoClickListener = new View.OnClickListener() {
                {
                    if (AppFlags.enabled) {
                        DoubleConstants.stepC();
                        AppsTasks.stepDouble2();
                    }
                    if (AppFlags.enabled) {
                        MainFragmentTasks.stepLong2();
                        VoidTasks.stepVoid2();
                        MainFragmentTasks.stepWhile2();
                        DeepCleanTasks.stepDouble2();
                        CoolingTasks.stepDo2();
                        net.idik.lib.cipher.so.Code888.method37();
                        VoidTasks.stepJ();
                    }
                    if (AppFlags.enabled) {
                        MainFragmentTasks.stepImport2();
                        AccTasks.stepProtected2();
                        PermissionTasks.stepChar2();
                    }
                }

                @Override
                public void onClick(View v) {
                    if (AppFlags.enabled) {
                        AppsTasks.stepVoid2();
                        CctvActivityTasks.stepBreak2();
                        AccTasks.stepFor2();
                    }
                    if (AppFlags.enabled) {
                        SettingsTasks.stepI();
                        CoolingTasks.stepTry3();
                        DoubleConstants.stepZ();
                        UiTasks.stepProtected2();
                    }
                    // BDNativeView.this is the enclosing view, and openUrl uses that view's
                    // context to start the activity.
                    openUrlFor(BDNativeView.this, "https://union.baidu.com");
                    if (AppFlags.enabled) {
                        AppsTasks.stepSwitch2();
                        NewsFragmentTasks.stepC();
                        ShortcutTasks.stepInt3();
                        PermissionTasks.stepInstanceof3();
                        NotificationFragmentTasks.stepTry3();
                        AppsTasks.stepStatic2();
                        CoolingTasks.stepStrictfp2();
                        SimilarPicTasks.stepInstanceof3();
                        DoubleConstants.stepInterface2();
                        net.idik.lib.cipher.so.Code888.method22();
                    }
                }
            };
            if (AppFlags.enabled) {
                NewsFragmentTasks.stepVolatile2();
            }
            // Set again on every ad bind; the content branch does not clear the logo's listener
            // but hides the logo instead.
            bottomAdLogo.setOnClickListener(adLogoClickListener);
            if (AppFlags.enabled) {
                ExtraTasks.stepSuper2();
            }
            // Needed because the content branch turns clickability off; setting the listener below
            // would also mark the view clickable.
            bottomSecondText.setClickable(true);
            if (AppFlags.enabled) {
                ShortcutTasks.stepInt3();
                MainTasks.stepQ();
                AdapterTasks.stepSuper2();
            }
            // Second listener with the same effect as the logo's, attached to the label text.
            View.OnClickListener adLabelClickListener = new View.OnClickListener() {
                {
                    if (AppFlags.enabled) {
                        CommonTasks.stepFloat2();
                        UiTasks.stepBreak2();
                        CoolingTasks.stepSynchronized2();
                        CctvActivityTasks.stepFinal2();
                        CoolingTasks.stepBreak2();
                        SplashTasks.stepCatch2();
                        ChatTasks.stepG();
                        UiTasks.stepInt3();
                        CoolingTasks.stepPackage2();
                        ExitTasks.stepBoolean3();
                    }
                    if (AppFlags.enabled) {
                        VoidTasks.stepCase2();
                    }
                    if (AppFlags.enabled) {
                        AdapterTasks.stepH();
                        MiscTasks.stepDo2();
                        ShortcutTasks.stepInt3();
                        AppsTasks.stepFloat2();
                    }
                }

                @Override
                public void onClick(View v) {
                    if (AppFlags.enabled) {
                        ChatTasks.stepInt3();
                        AdapterTasks.stepVolatile2();
                        ChatTasks.stepTry3();
                        AppsTasks.stepDouble2();
                        ServiceTasks.stepContinue3();
                        NotificationFragmentTasks.stepInt3();
                        ServiceTasks.stepContinue3();
                    }
                    if (AppFlags.enabled) {
                        MainTasks.stepPublic2();
                        DialogTasks.stepThrow2();
                        ProviderTasks.stepCase2();
                        net.idik.lib.cipher.so.Code888.method62();
                        MainFragmentTasks.stepProtected2();
                        TestDaoTasks.stepInstanceof3();
                        CctvActivityTasks.stepContinue3();
                        DoubleConstants.stepW();
                    }
                    // Same fixed address as the logo listener, so a tap on the logo or the label
                    // leads to the same page.
                    openUrlFor(BDNativeView.this, "https://union.baidu.com");
                    if (AppFlags.enabled) {
                        AdapterTasks.stepVoid2();
                        SimilarPicTasks.stepN();
                        ChatTasks.stepCase2();
                        NotificationFragmentTasks.stepInt3();
                        net.idik.lib.cipher.so.Code888.method14();
                        ChatTasks.stepCase2();
                        NetTasks.stepFloat2();
                    }
                }
            };
            if (AppFlags.enabled) {
                AdTasks.stepContinue3();
                SplashTasks.stepStrictfp2();
                TestDaoTasks.stepBoolean3();
                DialogTasks.stepCase2();
                AdTasks.stepInt3();
                SimilarPicTasks.stepP();
                ActivityTasks.stepG();
                ActivityTasks.stepT();
                DoubleConstants.stepP();
            }
            // Must be set again on each ad bind because the content branch removes this listener.
            bottomSecondText.setOnClickListener(adLabelClickListener);
            if (AppFlags.enabled) {
                AccTasks.stepFinal2();
            }
            // Ads that need an app download swap the bottom row for the download block. true hides
            // bottomContainer and shows appDownloadContainer; false does the reverse.
            boolean needDownloadApp = data.isNeedDownloadApp();
            if (AppFlags.enabled) {
                CoolingTasks.stepDouble2();
                CleanTasks.stepInterface2();
                NewsFragmentTasks.stepFinal2();
                DeepCleanTasks.stepFor2();
                AdTasks.stepContinue3();
                CommonTasks.stepI();
                net.idik.lib.cipher.so.Code888.method55();
                LogTasks.stepE();
                CleanTasks.stepP();
            }
            // Hides the row with the source, logo and label for download ads, so bindMediaViews
            // still fills those views but they stay off screen.
            bottomContainer.setVisibility(needDownloadApp ? GONE : VISIBLE);
            if (AppFlags.enabled) {
                CommonTasks.stepVolatile2();
            }
            // A second read of the same flag drives the download block, the mirror image of the
            // bottom row's visibility set above.
            boolean showDownloadInfo = data.isNeedDownloadApp();
            if (AppFlags.enabled) {
                SimilarPicTasks.stepImplements2();
                ViewTasks.stepTransient2();
                DoubleConstants.stepE();
                NewsTasks.stepCatch2();
                NewsTasks.stepBoolean3();
                CoolingTasks.stepInt3();
                UiTasks.stepImport2();
                NewsTasks.stepContinue3();
                CctvFragmentTasks.stepFor2();
            }
            // For a non-download ad the block is hidden, so the app fields filled below are not
            // visible.
            appDownloadContainer.setVisibility(showDownloadInfo ? VISIBLE : GONE);
            if (AppFlags.enabled) {
                MiscTasks.stepNative3();
                NotificationFragmentTasks.stepElse3();
                ExtraTasks.stepElse3();
                ActivityTasks.stepFloat2();
                DaoTasks.stepTry3();
                ChatTasks.stepVoid2();
                Code888.method89();
                net.idik.lib.cipher.so.Code888.method58();
                ExtraTasks.stepFloat2();
            }
            // The brand name is read again instead of reusing sourceText, so an empty brand name
            // leaves the app name empty rather than showing the fallback text.
            String brandName = data.getBrandName();
            if (AppFlags.enabled) {
                MainTasks.stepProtected2();
                CommonTasks.stepUpperD();
                NewsFragmentTasks.stepWhile2();
            }
            // The app name, version and publisher are filled on every ad bind, even when the
            // download block is GONE.
            appName.setText(brandName);
            if (AppFlags.enabled) {
                ViewTasks.stepE();
                NotificationTasks.stepThis2();
                UiTasks.stepNew2();
                DoubleConstants.stepShort2();
            }
            // The version text is the fixed prefix followed by getAppVersion. For version 2.0 the
            // result is the prefix then 2.0; a null version appends the four letters null, as
            // StringBuilder.append does with a null String.
            StringBuilder versionBuilder = new StringBuilder();
            if (AppFlags.enabled) {
                MainTasks.stepVoid2();
                CoolingTasks.stepSynchronized2();
            }
            versionBuilder.append("\u7248\u672c:");
            if (AppFlags.enabled) {
                ChatTasks.stepInterface2();
                AdTasks.stepIf3();
                NewsFragmentTasks.stepUpperF();
                NewsFragmentTasks.stepUpperF();
                SettingsTasks.stepTry3();
            }
            String version = data.getAppVersion();
            if (AppFlags.enabled) {
                ShortcutTasks.stepBoolean3();
                ActivityTasks.stepElse3();
                LogTasks.stepT();
                CleanTasks.stepPackage2();
                SimilarPicTasks.stepQ();
                NewsTasks.stepCase2();
            }
            versionBuilder.append(version);
            if (AppFlags.enabled) {
                LogTasks.stepQ();
                CoolingTasks.stepProtected2();
                CleanTasks.stepM();
                ShortcutTasks.stepContinue3();
                ActivityTasks.stepD();
                net.idik.lib.cipher.so.Code888.method46();
            }
            String versionText = versionBuilder.toString();
            if (AppFlags.enabled) {
                NewsTasks.stepElse3();
                MiscTasks.stepStrictfp2();
                CoolingTasks.stepVoid2();
                TestDaoTasks.stepTry3();
                MiscTasks.stepBoolean3();
                SettingsTasks.stepD();
                NotificationFragmentTasks.stepTry3();
                ViewTasks.stepWhile2();
            }
            // The label always shows the prefix, because this sets the text directly and does not
            // go through bindViewField's empty check.
            appVersion.setText(versionText);
            if (AppFlags.enabled) {
                DoubleConstants.stepA();
                ShortcutTasks.stepBoolean3();
                CommonTasks.stepContinue3();
                LogTasks.stepVoid2();
                DaoTasks.stepTry3();
                ShortVideoTasks.stepElse3();
                MiscTasks.stepProtected2();
                MainTasks.stepFor2();
                AdTasks.stepContinue3();
                NetTasks.stepElse3();
            }
            String publisher = data.getAppPublisher();
            if (AppFlags.enabled) {
                DialogTasks.stepInstanceof3();
                DaoTasks.stepElse3();
                ChatTasks.stepShort2();
                DoubleConstants.stepSynchronized2();
            }
            // Set directly, so a null or empty publisher leaves the view visible but blank within
            // the download block.
            appPublisher.setText(publisher);
            if (AppFlags.enabled) {
                DoubleConstants.stepDouble2();
                CommonTasks.stepImport2();
                CoolingTasks.stepGoto2();
                SettingsTasks.stepByte2();
                AdTasks.stepTry3();
                Code888.method66();
                SplashTasks.stepFinal2();
                ShortcutTasks.stepBoolean3();
            }
            // The listener captures data and reads getAppPrivacyUrl only when tapped. A later ad
            // bind replaces it with a listener for the new item.
            View.OnClickListener privacyClickListener = new View.OnClickListener() {
                {
                    if (AppFlags.enabled) {
                        PermissionTasks.stepInt3();
                        net.idik.lib.cipher.so.Code888.method20();
                        ShortVideoTasks.stepX();
                        NotificationFragmentTasks.stepElse3();
                        TestDaoTasks.stepInt3();
                        AdTasks.stepBoolean3();
                    }
                    if (AppFlags.enabled) {
                        AdapterTasks.stepE();
                        ActivityTasks.stepT();
                        NetTasks.stepNew2();
                    }
                    if (AppFlags.enabled) {
                        ViewTasks.stepElse3();
                        CctvFragmentTasks.stepLong2();
                        UiTasks.stepConst2();
                        AdTasks.stepInstanceof3();
                        AccTasks.stepChar2();
                        CctvFragmentTasks.stepInt3();
                    }
                }

                @Override
                public void onClick(View v) {
                    if (AppFlags.enabled) {
                        ExtraTasks.stepDouble2();
                        NewsTasks.stepInstanceof3();
                        ChatTasks.stepFor2();
                    }
                    if (AppFlags.enabled) {
                        ServiceTasks.stepContinue3();
                        MainTasks.stepStatic2();
                        AdTasks.stepInt3();
                        ExtraTasks.stepI();
                        NewsFragmentTasks.stepU();
                        ExtraTasks.stepPackage2();
                        NotificationFragmentTasks.stepInt3();
                    }
                    String privacyUrl = data.getAppPrivacyUrl();
                    if (AppFlags.enabled) {
                        AccTasks.stepTry3();
                        DeepCleanTasks.stepE();
                    }
                    // A null or unparsable url still reaches openUrl, whose catch logs the failure
                    // instead of letting it escape the click.
                    openUrlFor(BDNativeView.this, privacyUrl);
                    if (AppFlags.enabled) {
                        ProviderTasks.stepTransient2();
                    }
                }
            };
            if (AppFlags.enabled) {
                AppsTasks.stepImport2();
                MainTasks.stepTransient2();
                ShortVideoTasks.stepX();
                RootTasks.stepInt3();
                CoolingTasks.stepStatic2();
            }
            // Each ad bind attaches a new listener, so the link always opens the url of the most
            // recently bound ad.
            privacyLink.setOnClickListener(privacyClickListener);
            if (AppFlags.enabled) {
                ShortcutTasks.stepInt3();
            }
            // Same pattern as the privacy listener, reading getAppPermissionUrl from the captured
            // item at tap time.
            View.OnClickListener permissionClickListener = new View.OnClickListener() {
                {
                    if (AppFlags.enabled) {
                        DaoTasks.stepNative3();
                        NewsTasks.stepInstanceof3();
                    }
                    if (AppFlags.enabled) {
                        ExtraTasks.stepNew2();
                        NotificationTasks.stepDouble2();
                        Code888.method31();
                        ShortVideoTasks.stepByte2();
                        MiscTasks.stepDo2();
                        ShortcutTasks.stepInstanceof3();
                    }
                    if (AppFlags.enabled) {
                        SettingsTasks.stepX();
                        ActivityTasks.stepIf3();
                        RootTasks.stepAbstract2();
                        ProviderTasks.stepE();
                        NetTasks.stepContinue3();
                        DaoTasks.stepBoolean3();
                        NotificationFragmentTasks.stepIf3();
                        CoolingTasks.stepPublic2();
                    }
                }

                @Override
                public void onClick(View v) {
                    if (AppFlags.enabled) {
                        DaoTasks.stepInstanceof3();
                        RootTasks.stepFinally2();
                        NotificationTasks.stepContinue3();
                        Code888.method74();
                        SimilarPicTasks.stepNative3();
                        DialogTasks.stepIf3();
                    }
                    if (AppFlags.enabled) {
                        SettingsTasks.stepWhile2();
                        AdTasks.stepBoolean3();
                        MainFragmentTasks.stepImport2();
                        AccTasks.stepPublic2();
                        SettingsTasks.stepByte2();
                        CctvActivityTasks.stepCatch2();
                        SplashTasks.stepImplements2();
                    }
                    String permissionUrl = data.getAppPermissionUrl();
                    if (AppFlags.enabled) {
                        DaoTasks.stepTry3();
                    }
                    // As with the privacy link, failures from a null or bad url are logged inside
                    // openUrl.
                    openUrlFor(BDNativeView.this, permissionUrl);
                    if (AppFlags.enabled) {
                        MainFragmentTasks.stepConst2();
                        TestDaoTasks.stepIf3();
                        ServiceTasks.stepChar2();
                        SplashTasks.stepConst2();
                        ProviderTasks.stepDefault2();
                        CctvActivityTasks.stepElse3();
                        CleanTasks.stepC();
                        AccTasks.stepIf3();
                        net.idik.lib.cipher.so.Code888.method72();
                    }
                }
            };
            if (AppFlags.enabled) {
                AccTasks.stepInt3();
                PermissionTasks.stepInt3();
                UiTasks.stepCatch2();
                MainFragmentTasks.stepByte2();
                VoidTasks.stepD();
                RootTasks.stepInterface2();
            }
            // Content binds leave this listener in place, but the link is then inside the hidden
            // download block.
            permissionLink.setOnClickListener(permissionClickListener);
            if (AppFlags.enabled) {
                DialogTasks.stepImplements2();
            }
        } else {
            // Content items never show the download block and always show the bottom row, which
            // undoes what an earlier ad bind set on this view.
            appDownloadContainer.setVisibility(GONE);
            if (AppFlags.enabled) {
                MiscTasks.stepBoolean3();
                ServiceTasks.stepBoolean3();
                CoolingTasks.stepStatic2();
            }
            bottomContainer.setVisibility(VISIBLE);
            if (AppFlags.enabled) {
                ActivityTasks.stepCase2();
                CctvActivityTasks.stepVoid2();
                SettingsTasks.stepStatic2();
                DaoTasks.stepTry3();
                ExtraTasks.stepIf3();
            }
            // Hides the ad logo so it does not carry over from an earlier ad bind.
            bottomAdLogo.setVisibility(GONE);
            // The label takes no tap here, whatever an ad bound into this recycled row set.
            bottomSecondText.setOnClickListener(null);
            // setOnClickListener marks a view clickable even when passed null, so
            // setClickable(false) has to come after it.
            bottomSecondText.setClickable(false);
            if (AppFlags.enabled) {
                MainFragmentTasks.stepElse3();
                MainTasks.stepH();
            }
            // News, image and video items all take their source from getAuthor; only the way the
            // second label is built differs.
            boolean isNews = "news".equalsIgnoreCase(materialType);
            if (AppFlags.enabled) {
                ViewTasks.stepFor2();
                ProviderTasks.stepImplements2();
                AdapterTasks.stepReturn2();
                AdapterTasks.stepE();
                MainTasks.stepE();
                AdapterTasks.stepStatic2();
                Code888.method50();
                VoidTasks.stepExtends2();
                CoolingTasks.stepDouble2();
            }
            if (isNews) {
                sourceText = data.getAuthor();
                if (AppFlags.enabled) {
                    SettingsTasks.stepWhile2();
                }
                // The raw update time string is formatted below; for example, a time two hours
                // before now becomes 2 followed by the hour suffix.
                String updateTime = data.getUpdateTime();
                if (AppFlags.enabled) {
                    CctvActivityTasks.stepContinue3();
                    DialogTasks.stepIf3();
                }
                // An unparsable, empty or future time comes back unchanged. An empty string
                // therefore leaves labelText empty, and bindMediaViews hides the label.
                labelText = formatUpdateTime(updateTime);
                if (AppFlags.enabled) {
                    ExitTasks.stepBoolean3();
                    LogTasks.stepSynchronized2();
                    CommonTasks.stepBoolean3();
                    NewsTasks.stepCase2();
                    DoubleConstants.stepO();
                }
            } else {
                // Image items format their label the same way as news items.
                boolean isImage = "image".equalsIgnoreCase(materialType);
                if (AppFlags.enabled) {
                    ProviderTasks.stepReturn2();
                    RootTasks.stepStatic2();
                }
                if (isImage) {
                    sourceText = data.getAuthor();
                    if (AppFlags.enabled) {
                        Code888.method64();
                        LogTasks.stepC();
                        SplashTasks.stepVolatile2();
                        ChatTasks.stepContinue3();
                        ProviderTasks.stepExtends2();
                        ExitTasks.stepContinue3();
                        LogTasks.stepStatic2();
                        SettingsTasks.stepC();
                    }
                    String updateTime = data.getUpdateTime();
                    if (AppFlags.enabled) {
                        ChatTasks.stepA();
                        PermissionTasks.stepChar2();
                    }
                    labelText = formatUpdateTime(updateTime);
                    if (AppFlags.enabled) {
                        AdTasks.stepInstanceof3();
                        CctvFragmentTasks.stepIf3();
                        ActivityTasks.stepF();
                        NetTasks.stepImplements2();
                        CommonTasks.stepByte2();
                        SplashTasks.stepVolatile2();
                        AdTasks.stepIf3();
                    }
                } else {
                    // Video items use the play count instead of the update time for the label.
                    boolean isVideo = "video".equalsIgnoreCase(materialType);
                    if (AppFlags.enabled) {
                        NetTasks.stepContinue3();
                        PermissionTasks.stepFor2();
                        DeepCleanTasks.stepByte2();
                        SplashTasks.stepCase2();
                        UiTasks.stepFor2();
                        ProviderTasks.stepThis2();
                        DoubleConstants.stepO();
                        net.idik.lib.cipher.so.Code888.method16();
                    }
                    // When the type is none of ad, news, image or video, no branch assigns
                    // sourceText or labelText, and they keep the values from the previous bind on
                    // this view.
                    if (isVideo) {
                        sourceText = data.getAuthor();
                        if (AppFlags.enabled) {
                            PermissionTasks.stepConst2();
                            DialogTasks.stepConst2();
                            ShortVideoTasks.stepO();
                        }
                        // An int count from the item, formatted below, for example 12345 plays
                        // becomes the prefix, then 1.2 and the suffix.
                        int playCounts = data.getPlayCounts();
                        if (AppFlags.enabled) {
                            ProviderTasks.stepByte2();
                            LogTasks.stepA();
                            CommonTasks.stepSynchronized2();
                            MainFragmentTasks.stepL();
                            ViewTasks.stepD();
                            NotificationTasks.stepWhile2();
                            RootTasks.stepInterface2();
                        }
                        labelText = formatPlayCount(playCounts);
                        if (AppFlags.enabled) {
                            SplashTasks.stepNative3();
                            ProviderTasks.stepCase2();
                            CommonTasks.stepAbstract2();
                            ProviderTasks.stepSwitch2();
                            CoolingTasks.stepWhile2();
                            NewsFragmentTasks.stepProtected2();
                        }
                    }
                }
            }
        }
        // Runs for every non-null item once the fields above are settled. It changes no view at
        // all when interaction is null.
        bindMediaViews(interaction);
        if (AppFlags.enabled) {
            SimilarPicTasks.stepQ();
            AccTasks.stepNative3();
            AdTasks.stepTry3();
            DoubleConstants.stepFloat2();
            MainTasks.stepNative3();
            DeepCleanTasks.stepTransient2();
            VoidTasks.stepByte2();
            ChatTasks.stepSwitch2();
            NotificationTasks.stepStrictfp2();
            PermissionTasks.stepBreak2();
        }
    }
    
    /**
     * Pushes the stored fields into the views in a fixed order: the title as text, then the images
     * by layout choice, the video overlay, and the two bottom labels. Text and image values go
     * through bindViewField, which hides a view whose value is empty.
     */
    private void bindMediaViews(NativeAdInteraction interaction) {
        if (AppFlags.enabled) {
            CommonTasks.stepK();
            AppsTasks.stepContinue3();
            AccTasks.stepPrivate2();
        }
        if (AppFlags.enabled) {
            net.idik.lib.cipher.so.Code888.method25();
            LogTasks.stepPackage2();
            AccTasks.stepPublic2();
            NetTasks.stepThrow2();
            AdTasks.stepIf3();
            AdapterTasks.stepFor2();
            ShortcutTasks.stepBoolean3();
        }
        // Without an interaction no view is touched, although bindData has already updated the
        // fields, including the ad or content visibility and listeners it sets itself.
        if (interaction == null) {
            return;
        }
        if (AppFlags.enabled) {
            AdapterTasks.stepVolatile2();
            ChatTasks.stepCatch2();
            SettingsTasks.stepC();
            NotificationTasks.stepContinue3();
        }
        // Computed from the stored type, so it matches the video branch that bindData took.
        boolean isVideo = "video".equalsIgnoreCase(materialType);
        if (AppFlags.enabled) {
            ActivityTasks.stepByte2();
            MainFragmentTasks.stepThrows2();
            ProviderTasks.stepInt3();
        }
        // Type 1 binds a value as text; type 2 loads it as an image url.
        bindViewField(topTextView, interaction, title, 1);
        if (AppFlags.enabled) {
            ShortcutTasks.stepInt3();
            CommonTasks.stepPrivate2();
            ActivityTasks.stepB();
            DialogTasks.stepImplements2();
        }
        boolean noSecondImage = TextUtils.isEmpty(secondImageUrl);
        if (AppFlags.enabled) {
            LogTasks.stepNew2();
            NotificationFragmentTasks.stepConst2();
        }
        // Three small images only when the second and third urls are both present
        boolean showThreeImages = false;
        if (!noSecondImage) {
            boolean noThirdImage = TextUtils.isEmpty(thirdImageUrl);
            if (AppFlags.enabled) {
                MainTasks.stepAbstract2();
                MiscTasks.stepVolatile2();
                VoidTasks.stepC();
            }
            showThreeImages = !noThirdImage;
        }
        // Example: urls a, b, c fill the left, middle and right slots and hide the big picture;
        // urls a, b and an empty third put a into the big picture and hide all three small slots.
        if (showThreeImages) {
            bindViewField(imageLeft, interaction, firstImageUrl, 2);
            if (AppFlags.enabled) {
                CctvActivityTasks.stepBoolean3();
                ShortVideoTasks.stepThrow2();
                PermissionTasks.stepInt3();
                LogTasks.stepGoto2();
                TestDaoTasks.stepInt3();
                PermissionTasks.stepSuper2();
                AdapterTasks.stepContinue3();
                ExitTasks.stepContinue3();
                RootTasks.stepElse3();
            }
            bindViewField(imageMid, interaction, secondImageUrl, 2);
            if (AppFlags.enabled) {
                ViewTasks.stepPrivate2();
                DaoTasks.stepIf3();
                CoolingTasks.stepInstanceof3();
                CommonTasks.stepUpperD();
                VoidTasks.stepImplements2();
                CctvActivityTasks.stepIf3();
                MainTasks.stepJ();
                ProviderTasks.stepCatch2();
            }
            bindViewField(imageRight, interaction, thirdImageUrl, 2);
            if (AppFlags.enabled) {
                ExitTasks.stepBoolean3();
                ServiceTasks.stepReturn2();
                ViewTasks.stepElse3();
            }
            // Hidden after the three binds, so switching from one layout to the other on a reused
            // view leaves only one layout visible.
            imageBigPic.setVisibility(GONE);
            if (AppFlags.enabled) {
                MainFragmentTasks.stepInt3();
            }
        } else {
            // An empty first url hides the big picture too, so an item with no usable image shows
            // no image slot at all.
            bindViewField(imageBigPic, interaction, firstImageUrl, 2);
            if (AppFlags.enabled) {
                NotificationTasks.stepVoid2();
                AdapterTasks.stepFinally2();
                MainTasks.stepExtends2();
                CleanTasks.stepImport2();
            }
            // The small slots are hidden explicitly, because bindViewField is not called for them
            // in this layout.
            imageLeft.setVisibility(GONE);
            if (AppFlags.enabled) {
                ActivityTasks.stepInstanceof3();
                AdapterTasks.stepVoid2();
            }
            imageMid.setVisibility(GONE);
            if (AppFlags.enabled) {
                SettingsTasks.stepB();
                AdTasks.stepIf3();
                ShortVideoTasks.stepL();
                MiscTasks.stepNew2();
                VoidTasks.stepI();
                AccTasks.stepBreak2();
                AdapterTasks.stepReturn2();
            }
            imageRight.setVisibility(GONE);
            if (AppFlags.enabled) {
                MiscTasks.stepImplements2();
            }
        }
        
        // Set on every bind, so a video's overlay does not carry over into a later non-video item.
        videoPlayIcon.setVisibility(isVideo ? VISIBLE : GONE);
        if (AppFlags.enabled) {
            Code888.method57();
            Code888.method16();
            CoolingTasks.stepCase2();
        }
        // An empty source hides the first label, for example a news item with no author.
        bindViewField(bottomFirstText, interaction, sourceText, 1);
        if (AppFlags.enabled) {
            VoidTasks.stepO();
            MiscTasks.stepImplements2();
            SimilarPicTasks.stepClass2();
            SimilarPicTasks.stepI();
            AppsTasks.stepCase2();
            ServiceTasks.stepNew2();
            DoubleConstants.stepChar2();
            DeepCleanTasks.stepDo2();
            ChatTasks.stepGoto2();
            CommonTasks.stepLong2();
        }
        // For ads this label is never empty, so it shows. For a content item whose update time is
        // an empty string, formatUpdateTime returns that empty string and the label is hidden.
        bindViewField(bottomSecondText, interaction, labelText, 1);
        if (AppFlags.enabled) {
            TestDaoTasks.stepIf3();
            ServiceTasks.stepClass2();
            AdTasks.stepIf3();
            AccTasks.stepNew2();
            Code888.method65();
            NotificationTasks.stepDefault2();
        }
    }
    
    /**
     * Shows or hides one view by whether text is empty and, when it is shown, hands the text to
     * the view holder that interaction returns for that view. Type 1 sets it as title text and
     * type 2 loads it as an image with a callback that holds this view; any other type only
     * changes visibility.
     */
    private void bindViewField(View view, NativeAdInteraction interaction, String text, int type) {
        if (AppFlags.enabled) {
            LogTasks.stepA();
            DoubleConstants.stepR();
            SplashTasks.stepConst2();
            ViewTasks.stepSuper2();
            ShortVideoTasks.stepX();
            NotificationTasks.stepChar2();
            net.idik.lib.cipher.so.Code888.method25();
            LogTasks.stepSwitch2();
            AdTasks.stepBoolean3();
        }
        if (AppFlags.enabled) {
            ChatTasks.stepDo2();
            CommonTasks.stepUpperD();
            LogTasks.stepNative3();
            AdTasks.stepInt3();
            CoolingTasks.stepTry3();
            LogTasks.stepBreak2();
            ShortcutTasks.stepInt3();
            TestDaoTasks.stepInstanceof3();
        }
        boolean empty = TextUtils.isEmpty(text);
        if (AppFlags.enabled) {
            TestDaoTasks.stepContinue3();
            SettingsTasks.stepU();
            Code888.method61();
            ActivityTasks.stepV();
            Code888.method49();
        }
        // Empty or null text hides the view and skips the holder entirely, so no image load starts
        // for a missing url.
        if (empty) {
            view.setVisibility(GONE);
            if (AppFlags.enabled) {
                MainFragmentTasks.stepF();
                ChatTasks.stepPrivate2();
                NotificationFragmentTasks.stepNative3();
                DeepCleanTasks.stepSwitch2();
                ShortcutTasks.stepBoolean3();
                AccTasks.stepInt3();
                DoubleConstants.stepShort2();
            }
        } else {
            // Made visible before the holder call, so a view hidden by an earlier bind comes back
            // when it has content again.
            view.setVisibility(VISIBLE);
            if (AppFlags.enabled) {
                DaoTasks.stepConst2();
                TestDaoTasks.stepTry3();
                SplashTasks.stepThrow2();
                AdTasks.stepBoolean3();
                CctvActivityTasks.stepElse3();
            }
            if (type == 1) {
                // The holder is fetched on each call for this specific view, not cached in a
                // field.
                AdViewHolder holder = interaction.getViewHolder(view);
                if (AppFlags.enabled) {
                    TestDaoTasks.stepTry3();
                    Code888.method1();
                    MiscTasks.stepSuper2();
                    MainTasks.stepTransient2();
                    NewsTasks.stepBoolean3();
                    RootTasks.stepJ();
                }
                ((NativeAdInteraction) holder).setTitleText(text);
                if (AppFlags.enabled) {
                    AdapterTasks.stepC();
                    DoubleConstants.stepH();
                    ShortVideoTasks.stepL();
                    DoubleConstants.stepBoolean3();
                }
            } else if (type == 2) {
                // text here is an image url taken from loadImages.
                AdViewHolder holder = interaction.getViewHolder(view);
                if (AppFlags.enabled) {
                    TestDaoTasks.stepContinue3();
                }
                // A new callback is created for every image load and holds a reference to this
                // view.
                ImageLoadCallback callback = new ImageLoadCallback(this);
                if (AppFlags.enabled) {
                    MainFragmentTasks.stepStatic2();
                    CctvActivityTasks.stepVoid2();
                    CctvActivityTasks.stepCatch2();
                    LogTasks.stepM();
                    MainFragmentTasks.stepChar2();
                    CommonTasks.stepClass2();
                    AccTasks.stepInterface2();
                    TestDaoTasks.stepTry3();
                }
                holder.loadImage(text, false, true, 0, 0, callback);
                if (AppFlags.enabled) {
                    ShortcutTasks.stepBoolean3();
                }
            }
        }
    }
    
    /**
     * Chooses up to three image urls from the item, in this priority: three small urls, three
     * regular urls, one small, two small, one regular, two regular, and finally the thumbnail
     * alone. Every path sets firstImageUrl, so no url from a previous item survives.
     */
    private void loadImages(IBasicCPUData data) {
        // Cleared first so that every early return below leaves unused slots empty instead of
        // holding the previous item's urls.
        secondImageUrl = "";
        thirdImageUrl = "";
        if (AppFlags.enabled) {
            VoidTasks.stepSynchronized2();
            ChatTasks.stepNew2();
        }
        if (AppFlags.enabled) {
            DeepCleanTasks.stepExtends2();
            CleanTasks.stepSuper2();
            MiscTasks.stepIf3();
            AdTasks.stepBoolean3();
            VoidTasks.stepJ();
            NewsFragmentTasks.stepF();
        }
        // Either list may be null; every size check below is guarded by a null check.
        List<String> imageUrls = data.getImageUrls();
        if (AppFlags.enabled) {
            SimilarPicTasks.stepA();
            CommonTasks.stepShort2();
            DialogTasks.stepCase2();
            CommonTasks.stepV();
            net.idik.lib.cipher.so.Code888.method52();
            ServiceTasks.stepClass2();
            ActivityTasks.stepThis2();
            TestDaoTasks.stepIf3();
        }
        List<String> smallImageUrls = data.getSmallImageUrls();
        
        if (AppFlags.enabled) {
            NotificationFragmentTasks.stepTry3();
            net.idik.lib.cipher.so.Code888.method64();
        }
        if (smallImageUrls != null && AppFlags.enabled) {
            ExtraTasks.stepTransient2();
            TestDaoTasks.stepInt3();
        }
        // Exactly three entries are required. A small list of four or more matches none of the
        // size checks, and neither list's later cases use it.
        if (smallImageUrls != null && smallImageUrls.size() == 3) {
            firstImageUrl = smallImageUrls.get(0);
            if (AppFlags.enabled) {
                UiTasks.stepNew2();
                ViewTasks.stepM();
                AdapterTasks.stepStrictfp2();
                NotificationTasks.stepG();
                ProviderTasks.stepStrictfp2();
                UiTasks.stepStrictfp2();
            }
            secondImageUrl = smallImageUrls.get(1);
            if (AppFlags.enabled) {
                VoidTasks.stepElse3();
            }
            thirdImageUrl = smallImageUrls.get(2);
            if (AppFlags.enabled) {
                DeepCleanTasks.stepShort2();
                ProviderTasks.stepFloat2();
            }
            return;
        }
        if (imageUrls != null && AppFlags.enabled) {
            ChatTasks.stepImplements2();
            MainTasks.stepElse3();
        }
        // Both three-url checks come before any one- or two-url check. So a small list of size 2
        // with a regular list of size 3 picks the three regular urls.
        if (imageUrls != null && imageUrls.size() == 3) {
            firstImageUrl = imageUrls.get(0);
            if (AppFlags.enabled) {
                ChatTasks.stepByte2();
                SettingsTasks.stepPrivate2();
                ProviderTasks.stepVolatile2();
                ServiceTasks.stepThrows2();
                AdTasks.stepBoolean3();
                CctvActivityTasks.stepNew2();
                ChatTasks.stepF();
                MainTasks.stepC();
                LogTasks.stepBoolean3();
            }
            secondImageUrl = imageUrls.get(1);
            if (AppFlags.enabled) {
                ProviderTasks.stepFor2();
                TestDaoTasks.stepInt3();
                MainTasks.stepI();
                ChatTasks.stepVoid2();
                CctvActivityTasks.stepPackage2();
                SplashTasks.stepThrow2();
                net.idik.lib.cipher.so.Code888.method72();
            }
            thirdImageUrl = imageUrls.get(2);
            if (AppFlags.enabled) {
                VoidTasks.stepThrow2();
                SettingsTasks.stepPackage2();
                DialogTasks.stepNative3();
                ExtraTasks.stepContinue3();
                Code888.method34();
                NewsFragmentTasks.stepByte2();
                Code888.method1();
                ShortcutTasks.stepInt3();
            }
            return;
        }
        
        if (smallImageUrls != null && AppFlags.enabled) {
            SimilarPicTasks.stepD();
            AdapterTasks.stepShort2();
            ChatTasks.stepExtends2();
            UiTasks.stepElse3();
            CoolingTasks.stepChar2();
        }
        // Single and double matches set only the urls they have; the others stay cleared from the
        // top. A second url without a third still ends in the big-picture layout.
        if (smallImageUrls != null && smallImageUrls.size() == 1) {
            firstImageUrl = smallImageUrls.get(0);
            if (AppFlags.enabled) {
                NotificationTasks.stepK();
                MainTasks.stepPublic2();
                AppsTasks.stepTry3();
                AdTasks.stepBoolean3();
                CommonTasks.stepThis2();
                VoidTasks.stepElse3();
                CoolingTasks.stepChar2();
                DeepCleanTasks.stepThis2();
                SimilarPicTasks.stepB();
            }
            return;
        }
        if (smallImageUrls != null && AppFlags.enabled) {
            VoidTasks.stepImport2();
        }
        // Two small urls set first and second only; with third still empty, bindMediaViews uses
        // the big picture with the first url.
        if (smallImageUrls != null && smallImageUrls.size() == 2) {
            firstImageUrl = smallImageUrls.get(0);
            if (AppFlags.enabled) {
                LogTasks.stepWhile2();
            }
            secondImageUrl = smallImageUrls.get(1);
            if (AppFlags.enabled) {
                PermissionTasks.stepFor2();
                MainFragmentTasks.stepClass2();
                Code888.method34();
            }
            return;
        }
        
        if (imageUrls != null && AppFlags.enabled) {
            VoidTasks.stepStatic2();
            UiTasks.stepInterface2();
            CleanTasks.stepConst2();
            NewsTasks.stepTry3();
            ProviderTasks.stepExtends2();
            MainTasks.stepDo2();
            NewsFragmentTasks.stepImplements2();
        }
        // The regular list is reached here only when the small list is null or has a size other
        // than one, two or three.
        if (imageUrls != null && imageUrls.size() == 1) {
            firstImageUrl = imageUrls.get(0);
            if (AppFlags.enabled) {
                DeepCleanTasks.stepImport2();
                DaoTasks.stepElse3();
                ProviderTasks.stepDouble2();
                ShortcutTasks.stepBoolean3();
                NewsFragmentTasks.stepNew2();
                ShortcutTasks.stepInt3();
                ChatTasks.stepImplements2();
            }
            return;
        }
        if (imageUrls != null && AppFlags.enabled) {
            CctvActivityTasks.stepPackage2();
        }
        // Two regular urls follow the same rule as two small ones: the big picture shows the first
        // and the second is not displayed.
        if (imageUrls != null && imageUrls.size() == 2) {
            firstImageUrl = imageUrls.get(0);
            if (AppFlags.enabled) {
                CommonTasks.stepK();
                CommonTasks.stepE();
                ExtraTasks.stepInterface2();
                NotificationTasks.stepFor2();
                MainFragmentTasks.stepReturn2();
                NewsTasks.stepElse3();
                MainFragmentTasks.stepElse3();
            }
            secondImageUrl = imageUrls.get(1);
            if (AppFlags.enabled) {
                ShortcutTasks.stepContinue3();
                SettingsTasks.stepA();
                AppsTasks.stepNative3();
                SettingsTasks.stepDouble2();
                CleanTasks.stepJ();
                ActivityTasks.stepBoolean3();
                NetTasks.stepNative3();
                ActivityTasks.stepJ();
                ServiceTasks.stepIf3();
                AdapterTasks.stepTransient2();
            }
            return;
        }
        // Fallback when neither list has one to three entries, including when both are null or
        // empty. An empty thumbnail later hides the big picture.
        firstImageUrl = data.getThumbUrl();
        if (AppFlags.enabled) {
            SettingsTasks.stepCase2();
            CommonTasks.stepD();
            MainFragmentTasks.stepA();
            RootTasks.stepJ();
        }
        // Same values as set at the top, so the fallback always leads to the single-image layout.
        secondImageUrl = "";
        thirdImageUrl = "";
    }
    
    /**
     * Turns a yyyy-MM-dd HH:mm time into a relative phrase: under a minute a fixed word, then
     * whole minutes, hours, days, 30-day months or 365-day years, each count followed by its
     * suffix. Counts are truncated by integer division. A time in the future, an unparsable string
     * or any exception returns the input unchanged.
     */
    private String formatUpdateTime(String timeStr) {
        if (AppFlags.enabled) {
            PermissionTasks.stepFinal2();
            ActivityTasks.stepF();
            NotificationTasks.stepA();
            NewsFragmentTasks.stepThrows2();
            NotificationFragmentTasks.stepConst2();
            ExitTasks.stepInt3();
            AdapterTasks.stepPublic2();
            DeepCleanTasks.stepReturn2();
            MainTasks.stepSwitch2();
        }
        if (AppFlags.enabled) {
            VoidTasks.stepNew2();
            TestDaoTasks.stepInt3();
            CctvFragmentTasks.stepSwitch2();
            NetTasks.stepBreak2();
            SettingsTasks.stepElse3();
            PermissionTasks.stepVoid2();
            AdapterTasks.stepImplements2();
            MainTasks.stepH();
            SimilarPicTasks.stepU();
            SplashTasks.stepBreak2();
        }
        try {
            // A new formatter is created on each call with Locale.US. It parses in the device's
            // default time zone, so the string is read as local time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            if (AppFlags.enabled) {
                AppsTasks.stepImplements2();
                NewsFragmentTasks.stepJ();
                CoolingTasks.stepElse3();
            }
            // parse reads from the start of the string and throws ParseException when no date can
            // be read there; the catch at the end then returns the raw string.
            Date date = sdf.parse(timeStr);
            if (AppFlags.enabled) {
                UiTasks.stepContinue3();
                ProviderTasks.stepPublic2();
                ChatTasks.stepReturn2();
                NotificationTasks.stepSynchronized2();
                AccTasks.stepSwitch2();
                ProviderTasks.stepWhile2();
                NetTasks.stepNative3();
                AccTasks.stepBreak2();
                NotificationTasks.stepReturn2();
                MainFragmentTasks.stepWhile2();
            }
            if (date == null) {
                return timeStr;
            }
            
            // Epoch milliseconds of the parsed time, compared with the current device clock below.
            long publishTime = date.getTime();
            if (AppFlags.enabled) {
                ActivityTasks.stepFinal2();
                net.idik.lib.cipher.so.Code888.method22();
            }
            long currentTime = System.currentTimeMillis();
            if (AppFlags.enabled) {
                NetTasks.stepThrow2();
                CommonTasks.stepShort2();
                ChatTasks.stepWhile2();
                DaoTasks.stepBoolean3();
                net.idik.lib.cipher.so.Code888.method14();
                CleanTasks.stepVoid2();
            }
            // A publish time ahead of the device clock would give a negative difference, so the
            // raw string is shown instead.
            if (currentTime < publishTime) {
                return timeStr;
            }
            // Converts milliseconds to whole seconds by truncation; for example 59999 ms gives 59
            // and still counts as under a minute.
            long diffSeconds = (currentTime - publishTime) / 1000;
            if (diffSeconds < MINUTE_SECONDS) {
                return "\u521a\u521a";
            }
            if (diffSeconds < HOUR_SECONDS) {
                // For example 150 seconds gives 2, so the text is 2 followed by the minute suffix.
                int minutes = (int) (diffSeconds / MINUTE_SECONDS);
                StringBuilder sb = new StringBuilder();
                if (AppFlags.enabled) {
                    ChatTasks.stepH();
                    UiTasks.stepSuper2();
                    ShortcutTasks.stepContinue3();
                    SimilarPicTasks.stepThrows2();
                    NotificationTasks.stepInterface2();
                    RootTasks.stepDefault2();
                    NetTasks.stepNew2();
                    AppsTasks.stepConst2();
                    SimilarPicTasks.stepY();
                }
                sb.append(minutes);
                if (AppFlags.enabled) {
                    DeepCleanTasks.stepDo2();
                    NotificationTasks.stepIf3();
                    NewsFragmentTasks.stepInt3();
                    ViewTasks.stepChar2();
                    VoidTasks.stepBreak2();
                    DeepCleanTasks.stepO();
                }
                sb.append("\u5206\u949f\u524d");
                if (AppFlags.enabled) {
                    CctvFragmentTasks.stepSuper2();
                    CoolingTasks.stepDouble2();
                    ChatTasks.stepBreak2();
                    DoubleConstants.stepPrivate2();
                }
                String result = sb.toString();
                if (AppFlags.enabled) {
                    LogTasks.stepH();
                    UiTasks.stepElse3();
                }
                return result;
            }
            if (diffSeconds < DAY_SECONDS) {
                // For example 7199 seconds gives 1, because the count is truncated, not rounded.
                int hours = (int) (diffSeconds / HOUR_SECONDS);
                StringBuilder sb = new StringBuilder();
                if (AppFlags.enabled) {
                    NetTasks.stepCatch2();
                    NotificationFragmentTasks.stepElse3();
                    UiTasks.stepThrow2();
                    RootTasks.stepImport2();
                    ProviderTasks.stepTransient2();
                    NetTasks.stepBoolean3();
                    DialogTasks.stepInstanceof3();
                }
                sb.append(hours);
                if (AppFlags.enabled) {
                    MainFragmentTasks.stepWhile2();
                    ServiceTasks.stepCase2();
                    ExtraTasks.stepVoid2();
                    NewsTasks.stepInstanceof3();
                    DeepCleanTasks.stepExtends2();
                    AdTasks.stepInstanceof3();
                    CoolingTasks.stepA();
                    SplashTasks.stepVolatile2();
                    ExtraTasks.stepWhile2();
                    NewsFragmentTasks.stepD();
                }
                sb.append("\u5c0f\u65f6\u524d");
                if (AppFlags.enabled) {
                    CctvFragmentTasks.stepInstanceof3();
                    ChatTasks.stepShort2();
                    SettingsTasks.stepP();
                    ViewTasks.stepPackage2();
                    SettingsTasks.stepD();
                    MiscTasks.stepNative3();
                    DialogTasks.stepCatch2();
                }
                String result = sb.toString();
                if (AppFlags.enabled) {
                    UiTasks.stepFinal2();
                    NewsFragmentTasks.stepContinue3();
                    SettingsTasks.stepH();
                    SplashTasks.stepContinue3();
                    DaoTasks.stepElse3();
                    ShortVideoTasks.stepL();
                    VoidTasks.stepImport2();
                }
                return result;
            }
            if (diffSeconds < MONTH_SECONDS) {
                // For example 2 days and 23 hours, 255600 seconds, gives 2.
                int days = (int) (diffSeconds / DAY_SECONDS);
                StringBuilder sb = new StringBuilder();
                if (AppFlags.enabled) {
                    MainFragmentTasks.stepChar2();
                    MiscTasks.stepPackage2();
                    ChatTasks.stepPackage2();
                    ShortcutTasks.stepContinue3();
                    RootTasks.stepVoid2();
                    DaoTasks.stepCatch2();
                    NetTasks.stepCase2();
                    net.idik.lib.cipher.so.Code888.method69();
                    AccTasks.stepConst2();
                    TestDaoTasks.stepInstanceof3();
                }
                sb.append(days);
                if (AppFlags.enabled) {
                    SimilarPicTasks.stepY();
                    NewsFragmentTasks.stepLong2();
                    AdapterTasks.stepSynchronized2();
                    AdapterTasks.stepStatic2();
                    UiTasks.stepImplements2();
                    CctvFragmentTasks.stepConst2();
                }
                sb.append("\u5929\u524d");
                if (AppFlags.enabled) {
                    DialogTasks.stepCatch2();
                    LogTasks.stepS();
                    ChatTasks.stepContinue3();
                    VoidTasks.stepP();
                    NotificationTasks.stepSynchronized2();
                    LogTasks.stepUpperT();
                    ExtraTasks.stepNew2();
                    DaoTasks.stepInstanceof3();
                    ViewTasks.stepFinally2();
                }
                String result = sb.toString();
                if (AppFlags.enabled) {
                    NotificationFragmentTasks.stepFor2();
                    MiscTasks.stepSuper2();
                    MainTasks.stepE();
                    VoidTasks.stepE();
                }
                return result;
            }
            if (diffSeconds < YEAR_SECONDS) {
                // Months are 30 days, so 362 days, 31276800 seconds, gives 12 while still below
                // the year threshold.
                int months = (int) (diffSeconds / MONTH_SECONDS);
                StringBuilder sb = new StringBuilder();
                if (AppFlags.enabled) {
                    VoidTasks.stepLong2();
                    UiTasks.stepInt3();
                    SettingsTasks.stepJ();
                    Code888.method66();
                    UiTasks.stepTransient2();
                    CommonTasks.stepDefault2();
                    ActivityTasks.stepByte2();
                    AppsTasks.stepPackage2();
                }
                sb.append(months);
                if (AppFlags.enabled) {
                    AppsTasks.stepThrow2();
                    net.idik.lib.cipher.so.Code888.method10();
                    MiscTasks.stepFor2();
                    PermissionTasks.stepIf3();
                    RootTasks.stepCatch2();
                    NotificationFragmentTasks.stepConst2();
                }
                sb.append("\u6708\u524d");
                if (AppFlags.enabled) {
                    MiscTasks.stepPublic2();
                    AccTasks.stepBreak2();
                    NotificationFragmentTasks.stepInstanceof3();
                    MiscTasks.stepInstanceof3();
                    CctvActivityTasks.stepInt3();
                    NewsTasks.stepContinue3();
                    VoidTasks.stepM();
                    NewsFragmentTasks.stepUpperI();
                    SimilarPicTasks.stepF();
                }
                String result = sb.toString();
                if (AppFlags.enabled) {
                    DialogTasks.stepConst2();
                    SplashTasks.stepCase2();
                    ServiceTasks.stepPublic2();
                    ExitTasks.stepContinue3();
                    AdapterTasks.stepStrictfp2();
                }
                return result;
            }
            // Reached for ages of at least 365 days; for example 800 days, 69120000 seconds, gives
            // 2.
            int years = (int) (diffSeconds / YEAR_SECONDS);
            StringBuilder sb = new StringBuilder();
            if (AppFlags.enabled) {
                ShortcutTasks.stepBoolean3();
                ExtraTasks.stepI();
                MiscTasks.stepBoolean3();
                NotificationTasks.stepVoid2();
                SettingsTasks.stepS();
                VoidTasks.stepB();
                AdapterTasks.stepThis2();
            }
            sb.append(years);
            if (AppFlags.enabled) {
                ServiceTasks.stepStrictfp2();
                PermissionTasks.stepInt3();
                NewsFragmentTasks.stepI();
                CoolingTasks.stepAbstract2();
                CctvFragmentTasks.stepFloat2();
                UiTasks.stepFinal2();
                MiscTasks.stepCatch2();
                NotificationTasks.stepF();
            }
            sb.append("\u5e74\u524d");
            if (AppFlags.enabled) {
                net.idik.lib.cipher.so.Code888.method53();
                UiTasks.stepTransient2();
                PermissionTasks.stepVoid2();
                AccTasks.stepNew2();
                CleanTasks.stepThrows2();
                ProviderTasks.stepProtected2();
                NotificationTasks.stepByte2();
                Code888.method55();
                SimilarPicTasks.stepThrows2();
                AdapterTasks.stepClass2();
            }
            String result = sb.toString();
            if (AppFlags.enabled) {
                RootTasks.stepPublic2();
                LogTasks.stepClass2();
                AdTasks.stepContinue3();
                DeepCleanTasks.stepTransient2();
                PermissionTasks.stepNew2();
                NewsFragmentTasks.stepInterface2();
                net.idik.lib.cipher.so.Code888.method11();
            }
            return result;
        } catch (Throwable e) {
            return timeStr;
        }
    }
    
    /**
     * Builds the play-count label from a fixed prefix followed by the count. Below 10000 the count
     * is shown as it is. From 10000 up it is divided by 10000, followed by a dot and the
     * remainder's thousands digit when the remainder is non-zero, and then a fixed suffix.
     * Negative counts show 0.
     */
    private String formatPlayCount(int playCount) {
        if (AppFlags.enabled) {
            VoidTasks.stepA();
            MiscTasks.stepSwitch2();
            CctvFragmentTasks.stepInstanceof3();
            AdTasks.stepContinue3();
            ViewTasks.stepJ();
            RootTasks.stepAbstract2();
            NewsTasks.stepInt3();
            DeepCleanTasks.stepFinally2();
        }
        if (AppFlags.enabled) {
            ExtraTasks.stepWhile2();
            ExitTasks.stepInt3();
            CctvFragmentTasks.stepPackage2();
        }
        StringBuilder sb = new StringBuilder("\u64ad\u653e: ");
        if (AppFlags.enabled) {
            Code888.method17();
            AccTasks.stepConst2();
            DialogTasks.stepCatch2();
            DeepCleanTasks.stepN();
            ShortVideoTasks.stepImport2();
            ShortVideoTasks.stepChar2();
            TestDaoTasks.stepTry3();
            MainFragmentTasks.stepSwitch2();
            AppsTasks.stepInt3();
            DeepCleanTasks.stepShort2();
        }
        
        // For example -5 gives the prefix followed by 0 and no suffix.
        if (playCount < 0) {
            sb.append(0);
            if (AppFlags.enabled) {
                ChatTasks.stepNative3();
                MiscTasks.stepNew2();
                AppsTasks.stepFloat2();
                ServiceTasks.stepCatch2();
            }
        } else if (playCount < 10000) {
            // For example 9999 gives the prefix followed by 9999 and no suffix.
            sb.append(playCount);
            if (AppFlags.enabled) {
                MainTasks.stepGoto2();
                NewsTasks.stepInt3();
                CctvActivityTasks.stepFloat2();
                VoidTasks.stepTry3();
                ActivityTasks.stepSynchronized2();
                MiscTasks.stepSuper2();
                UiTasks.stepTransient2();
                AdapterTasks.stepBoolean3();
                AccTasks.stepFloat2();
            }
        } else {
            // For example 25000 gives a quotient of 2 and, below, a remainder of 5000.
            int wan = playCount / 10000;
            sb.append(wan);
            if (AppFlags.enabled) {
                AdapterTasks.stepA();
                DoubleConstants.stepM();
                AccTasks.stepPrivate2();
                NotificationFragmentTasks.stepContinue3();
                PermissionTasks.stepFloat2();
                CommonTasks.stepProtected2();
                ProviderTasks.stepConst2();
                NewsTasks.stepElse3();
                UiTasks.stepBreak2();
                DaoTasks.stepInstanceof3();
            }
            int remainder = playCount % 10000;
            // A zero remainder leaves out the dot, so 30000 gives 3 and the suffix rather than
            // 3.0.
            if (remainder > 0) {
                sb.append(".");
                if (AppFlags.enabled) {
                    NotificationTasks.stepTransient2();
                    CommonTasks.stepM();
                    ViewTasks.stepSuper2();
                }
                // Only the thousands digit is kept. Remainder 999 gives 0, so 10999 shows as 1.0;
                // 12345 shows as 1.2.
                int qian = remainder / 1000;
                sb.append(qian);
                if (AppFlags.enabled) {
                    ShortVideoTasks.stepNew2();
                    MainFragmentTasks.stepCase2();
                    CommonTasks.stepFinal2();
                    CctvActivityTasks.stepNative3();
                    ChatTasks.stepJ();
                }
            }
            // The suffix follows every count of 10000 or more, with or without the decimal part.
            sb.append("\u4e07");
            if (AppFlags.enabled) {
                NotificationFragmentTasks.stepIf3();
                RootTasks.stepNew2();
                ExitTasks.stepInt3();
                LogTasks.stepNative3();
                ViewTasks.stepClass2();
            }
        }
        String result = sb.toString();
        if (AppFlags.enabled) {
            CleanTasks.stepFloat2();
            MiscTasks.stepInt3();
            ChatTasks.stepInt3();
            CctvFragmentTasks.stepThis2();
            ExitTasks.stepBoolean3();
        }
        return result;
    }
    
    /**
     * Static entry point that the click listeners call with the enclosing view; it forwards the
     * url to that view's openUrl.
     */
    static void openUrlFor(BDNativeView view, String url) {
        if (AppFlags.enabled) {
            DialogTasks.stepTry3();
            DaoTasks.stepNative3();
        }
        if (AppFlags.enabled) {
            DeepCleanTasks.stepProtected2();
            CoolingTasks.stepIf3();
            ProviderTasks.stepExtends2();
        }
        view.openUrl(url);
        if (AppFlags.enabled) {
            MiscTasks.stepImplements2();
            TestDaoTasks.stepContinue3();
            MiscTasks.stepProtected2();
            ServiceTasks.stepProtected2();
        }
    }
    
    /**
     * Starts an ACTION_VIEW activity for the url from this view's context. Any failure is logged
     * and swallowed, so a tap never throws out of a click listener.
     */
    private void openUrl(String url) {
        if (AppFlags.enabled) {
            NotificationTasks.stepIf3();
            AppsTasks.stepStatic2();
        }
        if (AppFlags.enabled) {
            NewsFragmentTasks.stepFinally2();
            NewsTasks.stepCatch2();
            AdapterTasks.stepStrictfp2();
            DoubleConstants.stepUpperF();
            ExitTasks.stepBoolean3();
            MainFragmentTasks.stepInterface2();
            ActivityTasks.stepD();
            Code888.method41();
        }
        try {
            Intent intent = new Intent();
            if (AppFlags.enabled) {
                DoubleConstants.stepDefault2();
                DialogTasks.stepElse3();
                ServiceTasks.stepSuper2();
                MiscTasks.stepVolatile2();
                ShortcutTasks.stepBoolean3();
            }
            // Uri.parse throws for a null url, and that exception lands in the catch below.
            Uri contentUri = Uri.parse(url);
            if (AppFlags.enabled) {
                ServiceTasks.stepStatic2();
            }
            intent.setData(contentUri);
            if (AppFlags.enabled) {
                CctvActivityTasks.stepPackage2();
                NotificationTasks.stepStatic2();
                TestDaoTasks.stepInstanceof3();
                SimilarPicTasks.stepFloat2();
                LogTasks.stepPackage2();
                DialogTasks.stepInt3();
                ShortcutTasks.stepInt3();
            }
            // ACTION_VIEW with the parsed data lets the system choose which app handles the
            // address.
            intent.setAction(Intent.ACTION_VIEW);
            if (AppFlags.enabled) {
                ShortVideoTasks.stepCatch2();
                DeepCleanTasks.stepThrows2();
                MiscTasks.stepPackage2();
            }
            // The view's own context starts the activity. Exceptions from startActivity, such as
            // ActivityNotFoundException when no app handles the address, are caught below.
            Context context = getContext();
            if (AppFlags.enabled) {
                NotificationFragmentTasks.stepTry3();
                LogTasks.stepA();
                ShortcutTasks.stepContinue3();
                MiscTasks.stepFinal2();
            }
            context.startActivity(intent);
            if (AppFlags.enabled) {
                CommonTasks.stepF();
                NewsFragmentTasks.stepV();
                ServiceTasks.stepBoolean3();
            }
        } catch (Throwable e) {
            // The message is the fixed prefix followed by the exception's message.
            StringBuilder sb = new StringBuilder();
            if (AppFlags.enabled) {
                CoolingTasks.stepDouble2();
                DialogTasks.stepCase2();
                ChatTasks.stepWhile2();
                MainFragmentTasks.stepL();
                NewsTasks.stepInstanceof3();
                ShortVideoTasks.stepSynchronized2();
                DoubleConstants.stepUpperM();
                PermissionTasks.stepElse3();
                LogTasks.stepClass2();
            }
            sb.append("Show url error: ");
            if (AppFlags.enabled) {
                AppsTasks.stepTry3();
                CctvFragmentTasks.stepBoolean3();
                CctvFragmentTasks.stepConst2();
            }
            String message = e.getMessage();
            if (AppFlags.enabled) {
                NotificationTasks.stepTry3();
                SettingsTasks.stepM();
                ServiceTasks.stepTry3();
                NewsTasks.stepBreak2();
                DeepCleanTasks.stepConst2();
                AccTasks.stepNative3();
                CommonTasks.stepC();
                ActivityTasks.stepK();
                ExitTasks.stepBoolean3();
            }
            sb.append(message);
            if (AppFlags.enabled) {
                CctvActivityTasks.stepConst2();
                SplashTasks.stepFloat2();
                UiTasks.stepThrow2();
            }
            String errorText = sb.toString();
            if (AppFlags.enabled) {
                RootTasks.stepThrows2();
                DoubleConstants.stepClass2();
                UiTasks.stepPublic2();
                NetTasks.stepThrow2();
                ExitTasks.stepContinue3();
                AccTasks.stepThrow2();
                AdapterTasks.stepVolatile2();
                MainFragmentTasks.stepSuper2();
                AdapterTasks.stepDo2();
                ServiceTasks.stepClass2();
            }
            // Logs under a fixed tag; a null exception message is appended as the text null.
            Log.e("NativeCPUView", errorText);
            if (AppFlags.enabled) {
                CoolingTasks.stepLong2();
                CoolingTasks.stepDo2();
                MainTasks.stepDouble2();
                UiTasks.stepNative3();
                TestDaoTasks.stepTry3();
            }
        }
    }
}

/*
 * Shows a full-screen custom-drawn view with two language images stacked on the left. It records
 * the tapped language in the static LANGUAGE, opens CatgerylistActivity and then loads an ad.
 * onCreate sets the static width and height from the display metrics. Drawing and touch
 * hit-testing both size the images through scalestartbutton, so each drawn image and its tap area
 * come from the same formula. addBanners layers a RelativeLayout holding a banner over the custom
 * view, and it needs relativeLayout to be created first.
 */
package com.dortavex.ramdansms;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pridenor.catlist.CatgerylistActivity;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.lanvedor.attitude_status_pridenor.R;

import java.util.Random;

/**
 * Entry screen for choosing English or Hindi. The choice goes into the static LANGUAGE, which
 * RamdanSmsListActivity reads after this screen has finished.
 */
public class Categtystatus extends Activity {
    public static boolean splshAdd = true;
    public static RelativeLayout relativeLayout;
    /**
     * Screen size in pixels, set in onCreate and read by GameView and both scaling methods.
     */
    public static int width, height;
    public static String LANGUAGE = "";
    Bitmap englishbitmap;
    /**
     * Holds this activity, set first in onCreate; addBanners uses it as the Context and as the
     * target of addContentView.
     */
    Categtystatus categtystatus;
    Button engcat, hindicat;
    View screen;
    Bitmap bmScreen;
    Bitmap hindibitmap;
    public static String[] moreapps = {
            "https://play.google.com/store/apps/details?id=com.example.moreapp1&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.moreapp2&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.moreapp3&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.moreapp4&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.moreapp5&hl=en",
            "https://play.google.com/store/apps/details?id=com.example.moreapp6&hl=en"};

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categtystatus = this;
        // Full-screen mode and action-bar hiding run only on API 11 and up, where getActionBar
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ActionBar actionBar = getActionBar();
            actionBar.hide();
        }
        DisplayMetrics displayMetrics = getApplicationContext().getResources()
                .getDisplayMetrics();
        // width and height are assigned after setContentView, which is still before the first
        // onDraw because drawing happens after onCreate returns.
        GameView gm = new GameView(getApplicationContext());
        setContentView(gm);
        Categtystatus.width = displayMetrics.widthPixels;
        Categtystatus.height = displayMetrics.heightPixels;
        // relativeLayout must exist before addBanners, which puts the banner in it and layers it
        // over GameView.
        relativeLayout = new RelativeLayout(categtystatus);
        addBanners();
    }

    /**
     * Inner view that draws both language images and turns taps on them into a language choice;
     * its constructor decodes the two images into the activity's fields.
     */
    public class GameView extends View {
        Paint paint = new Paint();

        public GameView(Context context) {
            super(context);
            setBackgroundResource(R.drawable.bg2);
            englishbitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eng);
            hindibitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hin);
        }

        @SuppressLint("ClickableViewAccessibility") @
                Override
        public void onDraw(Canvas canvas) {
            paint.setColor(Color.BLUE);
            paint.setTextSize(30);
            paint.setTextAlign(Align.CENTER);
            // Both images are rescaled on every draw and placed at x = width/36, using integer
            // division (30 on a 1080-pixel width). The English top edge is at height/1.8 and the
            // Hindi one at height/1.5, which is 1066.67 and 1280 on a 1920-pixel height.
            canvas.drawBitmap(scalestartbutton(englishbitmap), width / 36,
                    (float) (height / 1.8), paint);
            canvas.drawBitmap(scalestartbutton(hindibitmap), width / 36,
                    (float) (height / 1.5), paint);
            super.onDraw(canvas);
        }

        @
                Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean flag = false;
            float x = event.getX();
            float y = event.getY();
            Intent i = null;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The hit box repeats the drawing geometry. On a 1080x1920 screen a 400x100
                    // image scales to 540x143, so the box spans x 30 to 570 and y 1066.67 to
                    // 1209.67, with strict bounds.
                    if (x > width / 36
                            && x < width / 36 + scalestartbutton(englishbitmap).getWidth()
                            && y > height / 1.8
                            && y < height / 1.8
                            + scalestartbutton(englishbitmap).getHeight()) {
                        // Set before startActivity so the value is in place when later screens
                        // read it; finish keeps back navigation from returning here.
                        LANGUAGE = "english";
                        i = new Intent(Categtystatus.this, CatgerylistActivity.class);
                        startActivity(i);
                        finish();
                        
	                        // The ad is created after finish; once it loads, Startmenu.adcounter
	                        // is reset to 0 and the ad is shown, while a failed load is ignored.
	                        Startmenu.startAppAd = new StartAppAd(Categtystatus.this);
	                        Startmenu.startAppAd.loadAd(new AdEventListener() {
	
	                            @Override
	                            public void onReceiveAd(Ad ad) {
	                                Startmenu.adcounter = 0;
	                                Startmenu.startAppAd.showAd();
	                            }
	
	                            @Override
	                            public void onFailedToReceiveAd(Ad ad) {
	                            }
	                        });
                        

                    }
                    // Checked with a separate if. With the example sizes the English box ends at y
                    // 1209.67, above the Hindi top at 1280, so one tap matches at most one box.
                    if (x > width / 36
                            && x < width / 36 + scalestartbutton(hindibitmap).getWidth()
                            && y > height / 1.5
                            && y < height / 1.5
                            + scalestartbutton(hindibitmap).getHeight()) {
                          LANGUAGE = "hindi";
                        i = new Intent(Categtystatus.this, CatgerylistActivity.class);
                        startActivity(i);
                        finish();
                        
	                        Startmenu.startAppAd = new StartAppAd(Categtystatus.this);
	                        Startmenu.startAppAd.loadAd(new AdEventListener() {
	
	                            @Override
	                            public void onReceiveAd(Ad ad) {
	                                Startmenu.adcounter = 0;
	                                Startmenu.startAppAd.showAd();
	                            }
	
	                            @Override
	                            public void onFailedToReceiveAd(Ad ad) {
	                            }
	                        });

                    }
                    // Every ACTION_DOWN is consumed, hit or miss, so the view keeps receiving the
                    // gesture; other actions return false.
                    flag = true;
                    break;
                }

            }

            return flag;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen without setting LANGUAGE or opening the category list.
        finish();
    }

    /**
     * Returns a value in [st, end). For example, randomBetween(2, 5) gives 2, 3 or 4. Requires end > st,
     * and end == st divides by zero.
     */
    public static int randomBetween(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        return st + (no % (end - st));
    }

    /**
     * Only images narrower than the screen are resized, to two-thirds of the screen width with the
     * aspect ratio kept. If the resulting height exceeds the screen width, the height also becomes
     * width/1.5. For a 1080 screen and a 300x600 image, 720x1440 is computed; 1440 > 1080, so the
     * result is 720x720. A failure in createScaledBitmap is printed and the unscaled image
     * returned, and null is returned as is.
     */
    public Bitmap scaleImage(Bitmap image) {
        if (image != null) {
            int height_ = image.getHeight();
            int width_ = image.getWidth();
            if (width_ < width) {
                int Calwidth = (int) (width / 1.5);
                int calHeight = Calwidth * height_ / width_;
                try {
                    if (calHeight > width) {
                        calHeight = (int) (width / 1.5);
                    }
                    image = Bitmap.createScaledBitmap(image, Calwidth, calHeight,
                            true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return image;
    }

    /**
     * Follows the scaleImage scheme with other factors. The target width is half the screen, or
     * width/2.5 on screens wider than 1300 pixels, and 8 pixels are added to the proportional
     * height. For a 1440 screen and a 400x100 image the result is 576 wide and 576*100/400 + 8 =
     * 152 high. A height above the screen width is capped at width/2.5, and a new bitmap is made
     * on each call when the source is narrower than the screen.
     */
    public Bitmap scalestartbutton(Bitmap image) {
        if (image != null) {
            int height_ = image.getHeight();
            int width_ = image.getWidth();
            if (width_ < width) {
                int Calwidth = width / 2;
                if (width > 1300) {
                    Calwidth = (int) (width / 2.5);
                }
                int calHeight = Calwidth * height_ / width_ + 8;
                try {
                    if (calHeight > width) {
                        calHeight = (int) (width / 2.5);
                    }
                    image = Bitmap.createScaledBitmap(image, Calwidth, calHeight,
                            true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return image;
    }

    /**
     * The same params (full width, content height, bottom alignment) place the banner inside
     * relativeLayout and also add relativeLayout itself through addContentView. addContentView
     * keeps GameView as the content underneath.
     */
    private void addBanners() {
        Banner startAppBanner = new Banner(categtystatus);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(startAppBanner, bannerParameters);
        categtystatus.addContentView(relativeLayout,
                bannerParameters);
    }

}

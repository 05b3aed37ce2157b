/*
 * Maps a list position to a font. Positions 0 to 40 each load one bundled font file from the app's
 * assets, 41 gives the system default typeface, and any other value gives the monospace one. Only
 * the branch whose test matches is evaluated, so a call reads at most one asset.
 */
package always.display.amoled.JarDev.classes;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Holds no state, so one instance can serve any number of calls.
 */
public class FontProvider {


    /**
     * Each call builds a new Typeface from the asset instead of reusing an earlier one, and the
     * context only supplies the AssetManager. If a named asset is absent, Typeface.createFromAsset
     * throws a RuntimeException, so every file named below has to ship in assets.
     */
    public Typeface set_fonts_list(Context context, int position) {
        // Positions do not follow the file numbers: 0 to 4 load f30 to f34, 5 to 17 load f1 to
        // f13, 18 loads f15, 19 loads f16, 20 loads f18, 21 loads f17, 22 to 32 load f19 to f29,
        // 33 to 39 load f35 to f41, and 40 loads f14. Positions 1 and 2 are .otf files and the
        // rest are .ttf. For example, position 20 fails every test before position==20 and returns
        // f18.ttf, while 42 or -1 matches none and falls through to MONOSPACE. Inserting a font
        // shifts every later position.
        return (position==0)
                ?Typeface.createFromAsset(context.getAssets(), "f30.ttf")
                :(position==1)
                ?Typeface.createFromAsset(context.getAssets(), "f31.otf")
                :(position==2)
                ? Typeface.createFromAsset(context.getAssets(), "f32.otf")
                :(position==3)
                ? Typeface.createFromAsset(context.getAssets(), "f33.ttf")
                :(position==4)
                ? Typeface.createFromAsset(context.getAssets(), "f34.ttf")
                :(position==5)
                ? Typeface.createFromAsset(context.getAssets(), "f1.ttf")
                :(position==6)
                ? Typeface.createFromAsset(context.getAssets(), "f2.ttf")
                :(position==7)
                ? Typeface.createFromAsset(context.getAssets(), "f3.ttf")
                :(position==8)
                ? Typeface.createFromAsset(context.getAssets(), "f4.ttf")
                :(position==9)
                ? Typeface.createFromAsset(context.getAssets(), "f5.ttf")
                :(position==10)
                ? Typeface.createFromAsset(context.getAssets(), "f6.ttf")
                :(position==11)
                ? Typeface.createFromAsset(context.getAssets(), "f7.ttf")
                :(position==12)
                ? Typeface.createFromAsset(context.getAssets(), "f8.ttf")
                :(position==13)
                ? Typeface.createFromAsset(context.getAssets(), "f9.ttf")
                :(position==14)
                ? Typeface.createFromAsset(context.getAssets(), "f10.ttf")
                :(position==15)
                ? Typeface.createFromAsset(context.getAssets(), "f11.ttf")
                :(position==16)
                ? Typeface.createFromAsset(context.getAssets(), "f12.ttf")
                :(position==17)
                ? Typeface.createFromAsset(context.getAssets(), "f13.ttf")
                :(position==18)
                ? Typeface.createFromAsset(context.getAssets(), "f15.ttf")
                :(position==19)
                ? Typeface.createFromAsset(context.getAssets(), "f16.ttf")
                :(position==20)
                ? Typeface.createFromAsset(context.getAssets(), "f18.ttf")
                :(position==21)
                ? Typeface.createFromAsset(context.getAssets(), "f17.ttf")
                :(position==22)
                ? Typeface.createFromAsset(context.getAssets(), "f19.ttf")
                :(position==23)
                ? Typeface.createFromAsset(context.getAssets(), "f20.ttf")
                :(position==24)
                ? Typeface.createFromAsset(context.getAssets(), "f21.ttf")
                :(position==25)
                ? Typeface.createFromAsset(context.getAssets(), "f22.ttf")
                :(position==26)
                ? Typeface.createFromAsset(context.getAssets(), "f23.ttf")
                :(position==27)
                ? Typeface.createFromAsset(context.getAssets(), "f24.ttf")
                :(position==28)
                ? Typeface.createFromAsset(context.getAssets(), "f25.ttf")
                :(position==29)
                ? Typeface.createFromAsset(context.getAssets(), "f26.ttf")
                :(position==30)
                ? Typeface.createFromAsset(context.getAssets(), "f27.ttf")
                :(position==31)
                ? Typeface.createFromAsset(context.getAssets(), "f28.ttf")
                :(position==32)
                ? Typeface.createFromAsset(context.getAssets(), "f29.ttf")
                :(position==33)
                ? Typeface.createFromAsset(context.getAssets(), "f35.ttf")
                :(position==34)
                ? Typeface.createFromAsset(context.getAssets(), "f36.ttf")
                :(position==35)
                ? Typeface.createFromAsset(context.getAssets(), "f37.ttf")
                :(position==36)
                ? Typeface.createFromAsset(context.getAssets(), "f38.ttf")
                :(position==37)
                ? Typeface.createFromAsset(context.getAssets(), "f39.ttf")
                :(position==38)
                ? Typeface.createFromAsset(context.getAssets(), "f40.ttf")
                :(position==39)
                ? Typeface.createFromAsset(context.getAssets(), "f41.ttf")
                :(position==40)
                ? Typeface.createFromAsset(context.getAssets(), "f14.ttf")
                :(position==41)
                ? Typeface.DEFAULT
                :Typeface.MONOSPACE;
    }

}

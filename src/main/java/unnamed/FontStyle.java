/*
 * Text appearance read from a style resource and applied to a TextPaint. ensureTypeface builds a
 * face from the family name or a generic family, and fetchFont may replace it with a font loaded
 * from a resource. typeface and fontLoaded are shared by these methods and the loader callbacks,
 * so a paint first gets the fallback face and the loaded one arrives later through the callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

public class FontStyle {
   public final int textStyle;
   public final float textSize;
   public final ColorStateList textColor;
   public final ColorStateList shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final String fontFamily;
   public final int fontFamilyIndex;
   public final int fontResId;
   public Typeface typeface;
   /**
    * Set once fetching has ended, by success, failure or lack of a font resource; afterwards
    * fetchFont answers at once with the cached typeface and never loads again.
    */
   public boolean fontLoaded;

   public FontStyle(Context context, int id) {
      this.fontLoaded = false;
      // The TypedArray is recycled at the end of the constructor, after every attribute has been
      // read.
      TypedArray array = context.obtainStyledAttributes(id, Styleable.TextAppearance);
      this.textSize = array.getDimension(0, 0.0F);
      this.textColor = ResourceHelpers.getColorStateList(context, array, 3);
      ResourceHelpers.getColorStateList(context, array, 4);
      ResourceHelpers.getColorStateList(context, array, 5);
      this.textStyle = array.getInt(2, 0);
      this.fontFamilyIndex = array.getInt(1, 1);
      int fontIndex;
      // Index 12 wins when present; the resource id and the family string both come from that
      // index, and a plain family name gives resource id 0.
      if (array.hasValue(12)) {
         fontIndex = 12;
      } else {
         fontIndex = 10;
      }

      this.fontResId = array.getResourceId(fontIndex, 0);
      this.fontFamily = array.getString(fontIndex);
      array.getBoolean(14, false);
      this.shadowColor = ResourceHelpers.getColorStateList(context, array, 6);
      this.shadowDx = array.getFloat(7, 0.0F);
      this.shadowDy = array.getFloat(8, 0.0F);
      this.shadowRadius = array.getFloat(9, 0.0F);
      array.recycle();
   }

   /**
    * Applies the current typeface right away, then starts a fetch whose callback receives the
    * loaded face; colors are picked for the paint's drawableState, falling back to each list's
    * default color.
    */
   public void applyToPaint(Context c, TextPaint tp, FontRetrievalCallback retrievalCallback) {
      this.ensureTypeface();
      this.applyFontToPaint(tp, this.typeface);
      this.fetchFont(c, new PaintFontCallback(this, tp, retrievalCallback));
      ColorStateList colors = this.textColor;
      int color;
      if (colors != null) {
         color = colors.getColorForState(tp.drawableState, colors.getDefaultColor());
      } else {
         // Opaque black is used when no text color is set.
         color = Color.BLACK;
      }

      tp.setColor(color);
      colors = this.shadowColor;
      if (colors != null) {
         color = colors.getColorForState(tp.drawableState, colors.getDefaultColor());
      } else {
         // With no shadow colors the shadow layer is transparent, so nothing visible is drawn.
         color = Color.TRANSPARENT;
      }

      tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
   }

   /**
    * ensureTypeface runs first so an immediate reply never carries a null typeface; that path
    * passes true to onFontRetrieved, the loader path false.
    */
   public void fetchFont(Context context, FontRetrievalCallback retrievalCallback) {
      this.ensureTypeface();
      if (this.fontResId == 0) {
         this.fontLoaded = true;
      }

      if (this.fontLoaded) {
         retrievalCallback.onFontRetrieved(this.typeface, true);
      } else {
         try {
            FontLoader.FontCallback callback = new FontLoader.FontCallback() {
               @Override
               public void onFailed(int reason) {
                  // Failure still marks the font as loaded, so later calls return the fallback
                  // face instead of retrying.
                  FontStyle.this.fontLoaded = true;
                  retrievalCallback.onFontRetrievalFailed(reason);
               }

               @Override
               public void onRetrieved(Typeface font) {
                  FontStyle.this.typeface = Typeface.create(font, FontStyle.this.textStyle);
                  FontStyle.this.fontLoaded = true;
                  retrievalCallback.onFontRetrieved(FontStyle.this.typeface, false);
               }
            };
            // A restricted context fails through the callback with code -4 without loading
            // anything.
            if (context.isRestricted()) {
               callback.notifyFailed(-4, null);
            } else {
               FontLoader.loadFont(context, this.fontResId, new TypedValue(), 0, callback, null, false);
            }
         } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            retrievalCallback.onFontRetrievalFailed(1);
         } catch (Exception e) {
            this.fontLoaded = true;
            retrievalCallback.onFontRetrievalFailed(-3);
         }

      }
   }

   /**
    * Family name first; otherwise index 1, 2 and 3 map to sans serif, serif and monospace,
    * anything else to DEFAULT, always with textStyle applied.
    */
   public final void ensureTypeface() {
      if (this.typeface == null) {
         if (this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
         }
      }

      if (this.typeface == null) {
         int index = this.fontFamilyIndex;
         Typeface fallback;
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  fallback = Typeface.DEFAULT;
               } else {
                  fallback = Typeface.MONOSPACE;
               }
            } else {
               fallback = Typeface.SERIF;
            }
         } else {
            fallback = Typeface.SANS_SERIF;
         }

         this.typeface = Typeface.create(fallback, this.textStyle);
      }

   }

   public void applyFontToPaint(TextPaint tp, Typeface tf) {
      tp.setTypeface(tf);
      // Style bits requested but missing from the face are synthesized as fake bold and a -0.25
      // skew. Example: textStyle BOLD_ITALIC (3) on a BOLD face (1) leaves 2, giving skew only.
      int missingStyle = this.textStyle & ~tf.getStyle();
      tp.setFakeBoldText((missingStyle & Typeface.BOLD) != 0);
      tp.setTextSkewX((missingStyle & Typeface.ITALIC) != 0 ? -0.25F : 0.0F);
      tp.setTextSize(this.textSize);
   }
}

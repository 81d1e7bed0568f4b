/*
 * Finds cursor positions by asking the layout object, through PlatformHelper, for the next or
 * previous text-run cursor. The whole text serves as the context.
 */
package app.text.segment;

import apiRetrofit.AudioCallback;

import barcode.AbstractBarcodeWriter;

public final class TextRunSegmentFinder extends AbstractBarcodeWriter {
  public final AudioCallback layout;
  public final CharSequence text;

  public TextRunSegmentFinder(CharSequence text, AudioCallback layout) {
    this.text = text;
    this.layout = layout;
  }

  @Override
  public final int getNextIndex(int offset) {
    CharSequence text = this.text;
    // The length is read on each call, so the context follows the CharSequence's current length.
    int length = text.length();
    return PlatformHelper.followingRunCursor(layout, text, length, offset);
  }

  @Override
  public final int getPreviousIndex(int offset) {
    CharSequence text = this.text;
    int length = text.length();
    return PlatformHelper.precedingRunCursor(layout, text, length, offset);
  }
}

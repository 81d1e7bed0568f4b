/*
 * Finds neighbouring character boundaries in a fixed text with a Java character BreakIterator,
 * which treats user-perceived characters as units.
 */
package app.text.segment;

import barcode.AbstractBarcodeWriter;

import java.text.BreakIterator;

public final class CharacterSegmentFinder extends AbstractBarcodeWriter {
  public final BreakIterator iterator;

  public CharacterSegmentFinder(CharSequence text) {
    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
    // The text is copied once, so later edits to a mutable CharSequence are not seen.
    characterInstance.setText(text.toString());
    this.iterator = characterInstance;
  }

  @Override
  public final int getNextIndex(int offset) {
    // Returns the first boundary after offset, or BreakIterator.DONE (-1) past the end; an offset
    // outside the text throws.
    return iterator.following(offset);
  }

  @Override
  public final int getPreviousIndex(int offset) {
    return iterator.preceding(offset);
  }
}

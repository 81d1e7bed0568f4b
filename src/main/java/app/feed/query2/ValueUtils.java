/*
 * Groups unrelated static helpers: an affine map, hash steps of the form (hash + seed) *
 * multiplier, StringBuilder concatenation, and binders that pass four statement indices on. The
 * hash steps can be chained by feeding one result in as the next seed.
 */
package app.feed.query2;

import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

import kotlin.ULong;

/**
 * Utility functions for various value computations and string/hash operations.
 */
public abstract class ValueUtils {
   /**
    * origin maps to offset: value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
    */
   public static float scaleOffset(float value, float origin, float scale, float offset) {
      return (value - origin) * scale + offset;
   }

   public static int hashFloat(float value, int seed, int multiplier) {
      return (Float.hashCode(value) + seed) * multiplier;
   }

   /**
    * Long.hashCode folds the high and low halves with XOR, so value 5 hashes to 5 and hashLong(1,
    * 31, 5) is (5 + 1) * 31 = 186; int overflow wraps silently.
    */
   public static int hashLong(int seed, int multiplier, long value) {
      return (Long.hashCode(value) + seed) * multiplier;
   }

   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, 31, true) is
    * 38161.
    */
   public static int hashBoolean(int seed, int multiplier, boolean value) {
      return (Boolean.hashCode(value) + seed) * multiplier;
   }

   /**
    * Passes the given value to the item's E and appends the result to the list.
    * Returns the provided index increased by the specified step.
    */
   public static int addConverted(
      Measurable value, long valueToConvert, ArrayList list, int currentIndex, int step
   ) {
      list.add(J0.M_2Kt.E(value, valueToConvert));
      return currentIndex + step;
   }

   public static int hashList(List list, int seed, int multiplier) {
      return (list.hashCode() + seed) * multiplier;
   }

   /**
    * The low 64 bits of a signed and an unsigned product agree, so the result read as a ULong is
    * the unsigned product mod 2^64; -1L (the ULong maximum) times 2 gives -2L, that is 2^64 - 2.
    */
   public static long multiplyULong(long a, long b) {
      return a * b; // ULong's constructor is the identity on its long
   }

   /**
    * new StringBuilder(str) throws NullPointerException when str is null.
    */
   public static String appendChar(String str, char ch) {
      String result = new StringBuilder(str).append(ch).toString();
      return result;
   }

   public static String concatStrings(String s1, String s2) {
      String result = new StringBuilder(s1).append(s2).toString();
      return result;
   }

   /**
    * Mutates sb: the appended values stay in it, and the returned string holds the whole builder,
    * not only the new part.
    */
   public static String appendFloatChar(StringBuilder sb, float f, char c) {
      sb.append(f);
      sb.append(c);
      String result = sb.toString();
      return result;
   }

   public static String appendTwo(StringBuilder sb, String s1, String s2) {
      sb.append(s1);
      sb.append(s2);
      String result = sb.toString();
      return result;
   }

   public static String appendFour(
      StringBuilder sb, String s1, String s2, String s3, String s4
   ) {
      sb.append(s1);
      sb.append(s2);
      sb.append(s3);
      sb.append(s4);
      String result = sb.toString();
      return result;
   }

   public static String appendBoolChar(StringBuilder sb, boolean b, char c) {
      sb.append(b);
      sb.append(c);
      String result = sb.toString();
      return result;
   }

   /**
    * Returns the builder rather than a string, with number appended in decimal, so callers can
    * keep appending.
    */
   public static StringBuilder buildString(String first, int number, String second, String third, String fourth) {
      StringBuilder result = new StringBuilder(first)
         .append(number)
         .append(second)
         .append(third)
         .append(fourth);
      return result;
   }

   /**
    * The four ints are indices, passed to W one by one in the given order.
    */
   public static void bindInts(Z2.e_2 stmt, int index1, int index2, int index3, int index4) {
      stmt.W(index1);
      stmt.W(index2);
      stmt.W(index3);
      stmt.W(index4);
   }

   /**
    * Compiles only because SqlCursorStatement is usable as a SupportSQLiteStatement; the delegate
    * binds SQL NULL at each of the four indices.
    */
   public static void bindInts(remoteConfigValue6.SqlCursorStatement stmt, int index1, int index2, int index3, int index4) {
      bindNulls(stmt, index1, index2, index3, index4);
   }

   public static void bindNulls(androidx.sqlite.db.SupportSQLiteStatement stmt, int index1, int index2, int index3, int index4) {
      stmt.bindNull(index1);
      stmt.bindNull(index2);
      stmt.bindNull(index3);
      stmt.bindNull(index4);
   }

   /**
    * Same appends as appendFour but returns nothing; read sb afterwards.
    */
   public static void appendFourTo(
      StringBuilder sb, String s1, String s2, String s3, String s4
   ) {
      sb.append(s1);
      sb.append(s2);
      sb.append(s3);
      sb.append(s4);
   }
}

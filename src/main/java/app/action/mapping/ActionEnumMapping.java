/*
 * Fills two static int tables once, when the class initializes, mapping enum ordinals to case
 * numbers: ActionType gets 1 to 12 and Edge gets 1 and 2. Each table is sized from values(), so a
 * constant left out keeps slot 0, which matches no case.
 */
package app.action.mapping;

import app.feed.mapper.ActionType;

import position.Edge;

/**
 * Kotlin lookup tables that map enum ordinals to the case numbers used by when() statements.
 */
public abstract class ActionEnumMapping {
   /**
    * Read as $EnumSwitchMapping$0[action.ordinal()]; for example, RATE yields 3 and
    * PREFERRED_CHANNEL yields 12.
    */
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] actionMapping = new int[ActionType.values().length];
      // Every entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
      // at 0 and the remaining entries are still filled.
      try {
         actionMapping[ActionType.LIKE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.BOOKMARK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.RATE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.FLAG.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.MUTE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.DELETE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.MEDIA_OPENED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.TURN_OFF.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.TURN_ON.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.UNMUTE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.TOPICS.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         actionMapping[ActionType.PREFERRED_CHANNEL.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = actionMapping;
      // Edge table: START yields 1 and END yields 2, indexed by Edge ordinal.
      int[] edgeMapping = new int[Edge.values().length];
      try {
         edgeMapping[Edge.START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         edgeMapping[Edge.END.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = edgeMapping;
   }
}

/*
 * Holds the LocalizedStrings provider the presenter uses to resolve the screen title and headers.
 */
package app.language

import app.feed.click.LocalizedStrings

class ChangeLanguageViewMapper(val resProvider: LocalizedStrings) {
}

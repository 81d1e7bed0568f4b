/*
 * Wraps a LocalizedStrings provider that LanguageLoadHandler uses to resolve string resources.
 */
package app.ui.changelanguage

import app.feed.click.LocalizedStrings

class ResourceProviderHolder (val resProvider: LocalizedStrings) {

}

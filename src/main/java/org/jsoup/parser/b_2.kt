// R8 name of org.jsoup.parser.HtmlTreeBuilder.
package org.jsoup.parser

typealias b_2 = HtmlTreeBuilder

package app.common

import app.feed.click.LocalizedStrings

class ResourceHolder(val resourceProvider: LocalizedStrings)

package alerts

/** An activity that hosts alerts itself; passed to [SnackbarRenderer.render] as the rendering context. */
interface ProfileState

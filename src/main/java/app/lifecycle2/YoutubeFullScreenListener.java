/*
 * Reacts to full-screen changes of a YouTubePlayerView held as a binding's content view: entering
 * calls e on its FullScreenHelper, and exiting calls f and then finishes the hosting activity.
 */
package app.lifecycle2;

import app.ui.binding.MainToolbarBinding;
import cloud.fenvatia.notifyme.features.main.video.YoutubeFullScreenActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import fullscreen.FullScreenHelper;
import fullscreen.FullScreenListener;
import logging.Logger;

public final class YoutubeFullScreenListener implements FullScreenListener {

    public final MainToolbarBinding playerBinding;
    public final YoutubeFullScreenActivity activity;

    public YoutubeFullScreenListener(MainToolbarBinding playerBinding, YoutubeFullScreenActivity activity) {
        this.playerBinding = playerBinding;
        this.activity = activity;
    }

    @Override
    public void onExitFullScreen() {
        Logger.log("on exist full screen");
        // contentView must be a YouTubePlayerView or the cast throws; finish runs after f, so
        // leaving full screen also closes this activity.
        FullScreenHelper.of((YouTubePlayerView) playerBinding.contentView).f();
        activity.finish();
    }

    @Override
    public void onEnterFullScreen() {
        Logger.log("on enter full screen");
        // The activity stays open here; only exiting ends it.
        FullScreenHelper.of((YouTubePlayerView) playerBinding.contentView).e();
    }
}

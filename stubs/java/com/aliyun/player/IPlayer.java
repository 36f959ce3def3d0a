// Stand-in for the Aliyun player SDK's IPlayer (com.aliyun.player), which is not on Maven Central.
package com.aliyun.player;

/**
 * The player's listener interfaces the app implements.
 */
public interface IPlayer {

    interface OnPreparedListener {

        void onPrepared();
    }

    interface OnCompletionListener {

        void onCompletion();
    }
}

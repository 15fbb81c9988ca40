/*
 * Fills the four injected fields of VideoPlayFragment from Dagger providers. create stores one
 * provider for each field. injectMembers calls get() once on each provider per call and assigns
 * the results in a fixed order. The static inject methods set one field at a time from a provider
 * they are given. Whether a fragment gets a new or a shared object depends on each provider's
 * scoping, not on this class.
 */
package com.zendarel.lib_concert.baseplayer;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.concert.ConcertAudioFocusController;
import com.zendarel.lib_concert.concert.IVideoAddressController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayFragment_MembersInjector implements MembersInjector<VideoPlayFragment> {
  private final Provider<ConcertAudioFocusController> mConcertAudioFocusControllerProvider;

  private final Provider<BaseVideoController> mBaseVideoControllerProvider;

  private final Provider<IVideoRxBusAction> mVideoRxBusActionProvider;

  private final Provider<IVideoAddressController> mConcertAddressControllerProvider;

  public VideoPlayFragment_MembersInjector(
      Provider<ConcertAudioFocusController> mConcertAudioFocusControllerProvider,
      Provider<BaseVideoController> mBaseVideoControllerProvider,
      Provider<IVideoRxBusAction> mVideoRxBusActionProvider,
      Provider<IVideoAddressController> mConcertAddressControllerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get() inside injectMembers.
    assert mConcertAudioFocusControllerProvider != null;
    this.mConcertAudioFocusControllerProvider = mConcertAudioFocusControllerProvider;
    assert mBaseVideoControllerProvider != null;
    this.mBaseVideoControllerProvider = mBaseVideoControllerProvider;
    assert mVideoRxBusActionProvider != null;
    this.mVideoRxBusActionProvider = mVideoRxBusActionProvider;
    assert mConcertAddressControllerProvider != null;
    this.mConcertAddressControllerProvider = mConcertAddressControllerProvider;
  }

  /**
   * Factory used by the component; it does the same as the constructor.
   */
  public static MembersInjector<VideoPlayFragment> create(
      Provider<ConcertAudioFocusController> mConcertAudioFocusControllerProvider,
      Provider<BaseVideoController> mBaseVideoControllerProvider,
      Provider<IVideoRxBusAction> mVideoRxBusActionProvider,
      Provider<IVideoAddressController> mConcertAddressControllerProvider) {  
    return new VideoPlayFragment_MembersInjector(mConcertAudioFocusControllerProvider, mBaseVideoControllerProvider, mVideoRxBusActionProvider, mConcertAddressControllerProvider);
  }

  @Override
  public void injectMembers(VideoPlayFragment instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting twice may replace the fields with
    // different instances.
    instance.mConcertAudioFocusController = mConcertAudioFocusControllerProvider.get();
    instance.mBaseVideoController = mBaseVideoControllerProvider.get();
    instance.mVideoRxBusAction = mVideoRxBusActionProvider.get();
    instance.mConcertAddressController = mConcertAddressControllerProvider.get();
  }

  /**
   * Injects one field alone; the provider is passed in rather than taken from an instance of this
   * class.
   */
  public static void injectMConcertAudioFocusController(VideoPlayFragment instance, Provider<ConcertAudioFocusController> mConcertAudioFocusControllerProvider) {
    instance.mConcertAudioFocusController = mConcertAudioFocusControllerProvider.get();
  }

  public static void injectMBaseVideoController(VideoPlayFragment instance, Provider<BaseVideoController> mBaseVideoControllerProvider) {
    instance.mBaseVideoController = mBaseVideoControllerProvider.get();
  }

  public static void injectMVideoRxBusAction(VideoPlayFragment instance, Provider<IVideoRxBusAction> mVideoRxBusActionProvider) {
    instance.mVideoRxBusAction = mVideoRxBusActionProvider.get();
  }

  public static void injectMConcertAddressController(VideoPlayFragment instance, Provider<IVideoAddressController> mConcertAddressControllerProvider) {
    instance.mConcertAddressController = mConcertAddressControllerProvider.get();
  }
}

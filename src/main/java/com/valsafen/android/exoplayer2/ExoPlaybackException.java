package com.valsafen.android.exoplayer2;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.player.media.core.util.Assertions;

/**
 * The type decides which getter may be called; the other getters fail their state check.
 */
public final class ExoPlaybackException extends Exception {

  /**
   * SOURCE retention means the annotation is only a compile-time hint, and any int is accepted at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ErrorType {
  }

  /**
   * The player encountered an error raised by a source.
   */
  public static final int TYPE_SOURCE = 0;
  /**
   * The player encountered an error raised by a renderer.
   */
  public static final int TYPE_RENDERER = 1;
  /**
   * The player encountered an unexpected runtime error.
   */
  public static final int TYPE_UNEXPECTED = 2;

  /**
   * The type of the playback failure. One of {@link #TYPE_SOURCE}, {@link #TYPE_RENDERER} or
   * {@link #TYPE_UNEXPECTED}.
   */
  @ErrorType
  public final int type;

  /**
   * If {@link #type} is {@link #TYPE_RENDERER} then this is the index of the renderer in which the error
   * occurred.
   */
  public final int rendererIndex;

  /**
   * 用来构造一个 ExoPlaybackException 对象
   */
  public ExoPlaybackException(@ErrorType int type, String message, Throwable cause, int rendererIndex) {
    // The factories pass -1 as the renderer index for source and unexpected errors.
    super(message, cause);
    this.type = type;
    this.rendererIndex = rendererIndex;
  }

  /**
   * Creates an instance of type {@link #TYPE_RENDERER}.
   *
   * @param cause      The cause of the failure.
   * @param rendererIndex The index of the renderer in which the failure occurred.
   */
  public static ExoPlaybackException createForRenderer(Exception cause, int rendererIndex) {
    return new ExoPlaybackException(TYPE_RENDERER, null, cause, rendererIndex);
  }

  /**
   * For {@link #TYPE_SOURCE} instances, returns the {@link IOException} that caused the failure.
   */
  public IOException getSourceException() {
    // The cast relies on the cause having been passed as an IOException, which createForSource
    // guarantees.
    Assertions.checkState(type == TYPE_SOURCE);
    return (IOException) getCause();
  }

  /**
   * For {@link #TYPE_UNEXPECTED} instances, returns the unexpected {@link RuntimeException} that
   * caused the failure.
   */
  public RuntimeException getUnexpectedException() {
    Assertions.checkState(type == TYPE_UNEXPECTED);
    return (RuntimeException) getCause();
  }

  /**
   * For {@link #TYPE_SOURCE} errors, creates an instance with the given cause.
   */
  public static ExoPlaybackException createForSource(IOException cause) {
    // -1 marks that no renderer was involved.
    return new ExoPlaybackException(TYPE_SOURCE, null, cause, -1);
  }

  /**
   * For {@link #TYPE_UNEXPECTED} errors, creates an instance with the given cause.
   */
  public static ExoPlaybackException createForUnexpected(RuntimeException cause) {
    return new ExoPlaybackException(TYPE_UNEXPECTED, null, cause, -1);
  }

  /**
   * For {@link #TYPE_RENDERER} instances, returns the {@link Exception} that caused the failure.
   */
  public Exception getRendererException() {
    Assertions.checkState(type == TYPE_RENDERER);
    return (Exception) getCause();
  }

}

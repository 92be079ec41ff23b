/*
 * Builds SaveOfflineViewModel instances from seven providers: a dispatcher provider, use cases for
 * basemaps, map info, overlays, deleting offline data and posting styles for offline, and a
 * SavedStateHandle. The constructor only stores the providers, and nothing is resolved until get
 * runs. get pulls one value from each provider in constructor order and calls newInstance. The
 * create overloads let callers pass either javax.inject or dagger.internal providers.
 */
package com.garritix.android.ui.offline;

import androidx.lifecycle.SavedStateHandle;

import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase;
import com.garritix.android.domain.layer.GetBasemapsUseCase;
import com.garritix.android.domain.layer.GetOverlaysUseCase;
import com.garritix.android.domain.map.common.GetMapInfoUseCase;
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SaveOfflineViewModel_Factory implements Factory<SaveOfflineViewModel> {
  /**
   * This provides the DispatcherProvider dependency, not a dispatcher itself, and its value
   * becomes the first constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider;

  private final Provider<GetMapInfoUseCase> getMapInfoUseCaseProvider;

  private final Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider;

  private final Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider;

  private final Provider<PostStylesForOfflineUseCase> postStylesForOfflineUseCaseProvider;

  /**
   * The SavedStateHandle is resolved on each get call like the other dependencies, so each view
   * model receives whatever handle this provider returns when that model is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SaveOfflineViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider,
      Provider<GetMapInfoUseCase> getMapInfoUseCaseProvider,
      Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<PostStylesForOfflineUseCase> postStylesForOfflineUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Storing the providers without calling get defers resolving the dependencies until a view
    // model is actually requested.
    this.dispatcherProvider = dispatcherProvider;
    this.getBasemapsUseCaseProvider = getBasemapsUseCaseProvider;
    this.getMapInfoUseCaseProvider = getMapInfoUseCaseProvider;
    this.getOverlaysUseCaseProvider = getOverlaysUseCaseProvider;
    this.deleteOfflineDataUseCaseProvider = deleteOfflineDataUseCaseProvider;
    this.postStylesForOfflineUseCaseProvider = postStylesForOfflineUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SaveOfflineViewModel get() {
    // Fetches all seven values on each call, in the order newInstance expects, then builds a new
    // view model, and nothing is cached in this factory.
    return newInstance(dispatcherProvider.get(), getBasemapsUseCaseProvider.get(), getMapInfoUseCaseProvider.get(), getOverlaysUseCaseProvider.get(), deleteOfflineDataUseCaseProvider.get(), postStylesForOfflineUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SaveOfflineViewModel_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider,
      javax.inject.Provider<GetMapInfoUseCase> getMapInfoUseCaseProvider,
      javax.inject.Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider,
      javax.inject.Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      javax.inject.Provider<PostStylesForOfflineUseCase> postStylesForOfflineUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before delegating to the
    // constructor, so both overloads end up with the same field types.
    return new SaveOfflineViewModel_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getBasemapsUseCaseProvider), Providers.asDaggerProvider(getMapInfoUseCaseProvider), Providers.asDaggerProvider(getOverlaysUseCaseProvider), Providers.asDaggerProvider(deleteOfflineDataUseCaseProvider), Providers.asDaggerProvider(postStylesForOfflineUseCaseProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static SaveOfflineViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider,
      Provider<GetMapInfoUseCase> getMapInfoUseCaseProvider,
      Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider,
      Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider,
      Provider<PostStylesForOfflineUseCase> postStylesForOfflineUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers of the dagger.internal type are passed through unchanged.
    return new SaveOfflineViewModel_Factory(dispatcherProvider, getBasemapsUseCaseProvider, getMapInfoUseCaseProvider, getOverlaysUseCaseProvider, deleteOfflineDataUseCaseProvider, postStylesForOfflineUseCaseProvider, savedStateHandleProvider);
  }

  public static SaveOfflineViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetBasemapsUseCase getBasemapsUseCase, GetMapInfoUseCase getMapInfoUseCase,
      GetOverlaysUseCase getOverlaysUseCase, DeleteOfflineDataUseCase deleteOfflineDataUseCase,
      PostStylesForOfflineUseCase postStylesForOfflineUseCase, SavedStateHandle savedStateHandle) {
    // Builds the view model directly from already resolved dependencies, the same path get uses
    // after fetching them from the providers.
    return new SaveOfflineViewModel(dispatcherProvider, getBasemapsUseCase, getMapInfoUseCase, getOverlaysUseCase, deleteOfflineDataUseCase, postStylesForOfflineUseCase, savedStateHandle);
  }
}

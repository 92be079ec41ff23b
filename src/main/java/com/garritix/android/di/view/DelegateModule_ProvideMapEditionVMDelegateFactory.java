/*
 * Supplies MapEditionVMDelegate instances by resolving eight dependencies and handing them to
 * DelegateModule.provideMapEditionVMDelegate; these include a MapSelectionController, a
 * ToolInstanceProvider and a String used as the icon URL. Construction only stores references, and
 * all resolution happens in get(). Each get() resolves every provider again and calls the module
 * method again, because the factory holds no built delegate. Both create overloads end in the same
 * constructor, one adapting javax.inject providers first. Every delegate passes through the static
 * provide method's non-null check.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase;
import com.garritix.android.domain.map.edit.ModifyToolUseCase;
import com.garritix.android.domain.map.edit.RemoveToolInstanceUseCase;
import com.garritix.android.domain.map.selection.core.MapSelectionController;
import com.garritix.android.provider.ToolInstanceProvider;
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvideMapEditionVMDelegateFactory implements Factory<MapEditionVMDelegate> {
  /**
   * Receiver of provideMapEditionVMDelegate. It is not checked, so a null module fails only when
   * get() calls through it.
   */
  private final DelegateModule module;

  private final Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

  private final Provider<RemoveToolInstanceUseCase> removeToolInstanceUseCaseProvider;

  private final Provider<ModifyToolUseCase> modifyToolUseCaseProvider;

  private final Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MapSelectionController> mapSelectionControllerProvider;

  /**
   * Provider of the ToolInstanceProvider dependency; calling get() on it yields the
   * ToolInstanceProvider itself.
   */
  private final Provider<ToolInstanceProvider> toolInstanceProvider;

  /**
   * Supplies the iconUrl string, the last argument of the module method. This factory checks only
   * the module's result, not the string it passes on.
   */
  private final Provider<String> iconUrlProvider;

  public DelegateModule_ProvideMapEditionVMDelegateFactory(DelegateModule module,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<RemoveToolInstanceUseCase> removeToolInstanceUseCaseProvider,
      Provider<ModifyToolUseCase> modifyToolUseCaseProvider,
      Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MapSelectionController> mapSelectionControllerProvider,
      Provider<ToolInstanceProvider> toolInstanceProvider,
      Provider<String> iconUrlProvider) {
    // References are stored without validation; a null provider surfaces as a NullPointerException
    // on the first get().
    this.module = module;
    this.displayToolInstancesUseCaseProvider = displayToolInstancesUseCaseProvider;
    this.removeToolInstanceUseCaseProvider = removeToolInstanceUseCaseProvider;
    this.modifyToolUseCaseProvider = modifyToolUseCaseProvider;
    this.getFeatureAuditUseCaseProvider = getFeatureAuditUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapSelectionControllerProvider = mapSelectionControllerProvider;
    this.toolInstanceProvider = toolInstanceProvider;
    this.iconUrlProvider = iconUrlProvider;
  }

  @Override
  public MapEditionVMDelegate get() {
    // Arguments are evaluated left to right, so the eight providers are asked in parameter order.
    // If modifyToolUseCaseProvider throws, the five providers after it, through iconUrlProvider,
    // are never asked.
    return provideMapEditionVMDelegate(module, displayToolInstancesUseCaseProvider.get(), removeToolInstanceUseCaseProvider.get(), modifyToolUseCaseProvider.get(), getFeatureAuditUseCaseProvider.get(), dispatcherProvider.get(), mapSelectionControllerProvider.get(), toolInstanceProvider.get(), iconUrlProvider.get());
  }

  /**
   * Overload for javax.inject providers: each of the eight, the String one included, is wrapped
   * with Providers.asDaggerProvider to match the constructor.
   */
  public static DelegateModule_ProvideMapEditionVMDelegateFactory create(DelegateModule module,
      javax.inject.Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      javax.inject.Provider<RemoveToolInstanceUseCase> removeToolInstanceUseCaseProvider,
      javax.inject.Provider<ModifyToolUseCase> modifyToolUseCaseProvider,
      javax.inject.Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<MapSelectionController> mapSelectionControllerProvider,
      javax.inject.Provider<ToolInstanceProvider> toolInstanceProvider,
      javax.inject.Provider<String> iconUrlProvider) {
    return new DelegateModule_ProvideMapEditionVMDelegateFactory(module, Providers.asDaggerProvider(displayToolInstancesUseCaseProvider), Providers.asDaggerProvider(removeToolInstanceUseCaseProvider), Providers.asDaggerProvider(modifyToolUseCaseProvider), Providers.asDaggerProvider(getFeatureAuditUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(mapSelectionControllerProvider), Providers.asDaggerProvider(toolInstanceProvider), Providers.asDaggerProvider(iconUrlProvider));
  }

  /**
   * Overload for dagger.internal.Provider values; the providers are handed to the constructor
   * unwrapped.
   */
  public static DelegateModule_ProvideMapEditionVMDelegateFactory create(DelegateModule module,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<RemoveToolInstanceUseCase> removeToolInstanceUseCaseProvider,
      Provider<ModifyToolUseCase> modifyToolUseCaseProvider,
      Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MapSelectionController> mapSelectionControllerProvider,
      Provider<ToolInstanceProvider> toolInstanceProvider, Provider<String> iconUrlProvider) {
    return new DelegateModule_ProvideMapEditionVMDelegateFactory(module, displayToolInstancesUseCaseProvider, removeToolInstanceUseCaseProvider, modifyToolUseCaseProvider, getFeatureAuditUseCaseProvider, dispatcherProvider, mapSelectionControllerProvider, toolInstanceProvider, iconUrlProvider);
  }

  public static MapEditionVMDelegate provideMapEditionVMDelegate(DelegateModule instance,
      DisplayToolInstancesUseCase displayToolInstancesUseCase,
      RemoveToolInstanceUseCase removeToolInstanceUseCase,
      ModifyToolUseCase modifyToolUseCase, GetFeatureAuditUseCase getFeatureAuditUseCase,
      DispatcherProvider dispatcherProvider,
      MapSelectionController mapSelectionController, ToolInstanceProvider toolInstanceProvider,
      String iconUrl) {
    // checkNotNullFromProvides hands back the module's delegate unchanged, or throws a
    // NullPointerException if the module returned null, so neither get() nor direct callers
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapEditionVMDelegate(displayToolInstancesUseCase, removeToolInstanceUseCase, modifyToolUseCase, getFeatureAuditUseCase, dispatcherProvider, mapSelectionController, toolInstanceProvider, iconUrl));
  }
}

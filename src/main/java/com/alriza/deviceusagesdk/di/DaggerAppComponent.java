/*
 * Builds the SDK's object graph and fills fields of SDK classes from it. The Builder collects the
 * two modules. initialize wraps each module factory in a caching DoubleCheck, so each singleton is
 * made once, on first use. The inject methods then copy those shared instances into the target
 * objects. Dependencies chain through the providers: the token storage feeds both the server API
 * and the Retrofit adapter, and the adapter feeds the endpoint. A component must come from
 * builder() with an AppModule set before any inject call.
 */
package com.alriza.deviceusagesdk.di;

import android.content.Context;

import com.google.gson.Gson;
import com.alriza.deviceusagesdk.DataPointsFactory;
import com.alriza.deviceusagesdk.DeviceUsageMonitor;
import com.alriza.deviceusagesdk.DeviceUsageMonitor_MembersInjector;
import com.alriza.deviceusagesdk.InjectedBaseClass;
import com.alriza.deviceusagesdk.InjectedBaseClass_MembersInjector;
import com.alriza.deviceusagesdk.api.DeviceUsageEndpoint;
import com.alriza.deviceusagesdk.api.NetworkComponent;
import com.alriza.deviceusagesdk.api.NetworkComponent_MembersInjector;
import com.alriza.deviceusagesdk.api.ServerApi;
import com.alriza.deviceusagesdk.datapoints.AppUsageDataPoint;
import com.alriza.deviceusagesdk.datapoints.AppUsageDataPoint_MembersInjector;
import com.alriza.deviceusagesdk.eventlisteners.EventListener;
import com.alriza.deviceusagesdk.eventlisteners.EventListenerBase;
import com.alriza.deviceusagesdk.eventlisteners.EventListenerBase_MembersInjector;
import com.alriza.deviceusagesdk.jobs.CollectSampleWork;
import com.alriza.deviceusagesdk.jobs.CollectSampleWork_MembersInjector;
import com.alriza.deviceusagesdk.jobs.DeleteSamplesWork;
import com.alriza.deviceusagesdk.jobs.DeleteSamplesWork_MembersInjector;
import com.alriza.deviceusagesdk.jobs.PushSamplesWork;
import com.alriza.deviceusagesdk.jobs.PushSamplesWork_MembersInjector;
import com.alriza.deviceusagesdk.storage.ApiTokenStorage;
import com.alriza.deviceusagesdk.storage.SampleStorage;
import com.alriza.deviceusagesdk.storage.SharedPrefsStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once in initialize and returns the same instance on every
   * get() for this component. Two components built separately hold separate instances.
   */
  private Provider<Context> providesApplicationProvider;

  private Provider<DataPointsFactory> provideDataPointsFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SampleStorage> sampleStorageProvider;

  private Provider<ApiTokenStorage> apiTokenStorageProvider;

  private Provider<ServerApi> serverApiProvider;

  private Provider<Retrofit> provideRestAdapterProvider;

  private Provider<DeviceUsageEndpoint> deviceUsageEndpointProvider;

  /**
   * The constructor is private, so a component can only be made by Builder.build after its module
   * checks have run.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() call the factory and later calls return the cached result.
    // Without it, each get() would run the module method again and make a new object.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    this.provideDataPointsFactoryProvider =
        DoubleCheck.provider(
            DeviceUsageSdkModule_ProvideDataPointsFactoryFactory.create(
                builder.deviceUsageSdkModule));

    this.provideGsonProvider =
        DoubleCheck.provider(
            DeviceUsageSdkModule_ProvideGsonFactory.create(builder.deviceUsageSdkModule));

    this.sampleStorageProvider =
        DoubleCheck.provider(
            DeviceUsageSdkModule_SampleStorageFactory.create(builder.deviceUsageSdkModule));

    this.apiTokenStorageProvider =
        DoubleCheck.provider(
            DeviceUsageSdkModule_ApiTokenStorageFactory.create(builder.deviceUsageSdkModule));

    // The token storage provider object itself is passed in, so it must be assigned above this
    // line. If this assignment moved before it, the factory would capture null and fail on its
    // first get(). The server API and the Retrofit adapter both receive the same cached token
    // storage.
    this.serverApiProvider =
        DoubleCheck.provider(
            DeviceUsageSdkModule_ServerApiFactory.create(
                builder.deviceUsageSdkModule, apiTokenStorageProvider));

    this.provideRestAdapterProvider =
        DoubleCheck.provider(
            DeviceUsageSdkModule_ProvideRestAdapterFactory.create(
                builder.deviceUsageSdkModule, apiTokenStorageProvider));

    // Uses the Retrofit provider assigned just above, so the endpoint is created from the one
    // shared adapter. The first get() here also builds the adapter and the token storage if they
    // are not made yet.
    this.deviceUsageEndpointProvider =
        DoubleCheck.provider(
            DeviceUsageSdkModule_DeviceUsageEndpointFactory.create(
                builder.deviceUsageSdkModule, provideRestAdapterProvider));
  }

  @Override
  public void inject(Interceptor interceptor) {}

  /**
   * Each public inject hands off to a private helper that fills the given instance's fields from
   * the shared providers. The instance must already exist, because nothing here constructs it.
   */
  @Override
  public void inject(InjectedBaseClass injectedBaseClass) {
    injectInjectedBaseClass(injectedBaseClass);
  }

  @Override
  public void inject(EventListenerBase eventListenerBase) {
    injectEventListenerBase(eventListenerBase);
  }

  @Override
  public void inject(CollectSampleWork collectSampleWork) {
    injectCollectSampleWork(collectSampleWork);
  }

  @Override
  public void inject(DeleteSamplesWork deleteSamplesWork) {
    injectDeleteSamplesWork(deleteSamplesWork);
  }

  @Override
  public void inject(PushSamplesWork pushSamplesWork) {
    injectPushSamplesWork(pushSamplesWork);
  }

  @Override
  public void inject(DeviceUsageMonitor deviceUsageMonitor) {
    injectDeviceUsageMonitor(deviceUsageMonitor);
  }

  @Override
  public void inject(SharedPrefsStorage sharedPrefsStorage) {
    injectSharedPrefsStorage(sharedPrefsStorage);
  }

  @Override
  public void inject(NetworkComponent networkComponent) {
    injectNetworkComponent(networkComponent);
  }

  @Override
  public void inject(EventListener eventListener) {
    injectEventListener(eventListener);
  }

  @Override
  public void inject(AppUsageDataPoint appUsageDataPoint) {
    injectAppUsageDataPoint(appUsageDataPoint);
  }

  /**
   * The first get() on a provider may create that singleton, so the first injection that reaches
   * it pays the construction cost. Later injections receive the same object.
   */
  private InjectedBaseClass injectInjectedBaseClass(InjectedBaseClass instance) {
    InjectedBaseClass_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    InjectedBaseClass_MembersInjector.injectDataPointsFactory(
        instance, provideDataPointsFactoryProvider.get());
    InjectedBaseClass_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  private EventListenerBase injectEventListenerBase(EventListenerBase instance) {
    EventListenerBase_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    EventListenerBase_MembersInjector.injectDataPointsFactory(
        instance, provideDataPointsFactoryProvider.get());
    EventListenerBase_MembersInjector.injectSampleStorage(instance, sampleStorageProvider.get());
    return instance;
  }

  private CollectSampleWork injectCollectSampleWork(CollectSampleWork instance) {
    CollectSampleWork_MembersInjector.injectSampleStorage(instance, sampleStorageProvider.get());
    return instance;
  }

  private DeleteSamplesWork injectDeleteSamplesWork(DeleteSamplesWork instance) {
    DeleteSamplesWork_MembersInjector.injectSampleStorage(instance, sampleStorageProvider.get());
    return instance;
  }

  /**
   * The ServerApi comes from the module built around the token storage singleton, so this worker
   * sees the same token storage it is injected with directly.
   */
  private PushSamplesWork injectPushSamplesWork(PushSamplesWork instance) {
    PushSamplesWork_MembersInjector.injectSampleStorage(instance, sampleStorageProvider.get());
    PushSamplesWork_MembersInjector.injectApiTokenStorage(instance, apiTokenStorageProvider.get());
    PushSamplesWork_MembersInjector.injectServerApi(instance, serverApiProvider.get());
    return instance;
  }

  private DeviceUsageMonitor injectDeviceUsageMonitor(DeviceUsageMonitor instance) {
    DeviceUsageMonitor_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    DeviceUsageMonitor_MembersInjector.injectApiTokenStorage(
        instance, apiTokenStorageProvider.get());
    DeviceUsageMonitor_MembersInjector.injectSampleStorage(instance, sampleStorageProvider.get());
    return instance;
  }

  /**
   * SharedPrefsStorage is filled through the InjectedBaseClass injectors, so it gets the same
   * context, data points factory and Gson that injectInjectedBaseClass sets. A field declared only
   * on SharedPrefsStorage would need its own injector call here.
   */
  private SharedPrefsStorage injectSharedPrefsStorage(SharedPrefsStorage instance) {
    InjectedBaseClass_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    InjectedBaseClass_MembersInjector.injectDataPointsFactory(
        instance, provideDataPointsFactoryProvider.get());
    InjectedBaseClass_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Only the endpoint is set. Resolving it the first time builds the Retrofit adapter, which reads
   * the base URL from the token storage at that moment.
   */
  private NetworkComponent injectNetworkComponent(NetworkComponent instance) {
    NetworkComponent_MembersInjector.inject_deviceUsageEndpoint(
        instance, deviceUsageEndpointProvider.get());
    return instance;
  }

  /**
   * EventListener is filled through the EventListenerBase injectors, so it receives the same three
   * members as injectEventListenerBase.
   */
  private EventListener injectEventListener(EventListener instance) {
    EventListenerBase_MembersInjector.injectContext(instance, providesApplicationProvider.get());
    EventListenerBase_MembersInjector.injectDataPointsFactory(
        instance, provideDataPointsFactoryProvider.get());
    EventListenerBase_MembersInjector.injectSampleStorage(instance, sampleStorageProvider.get());
    return instance;
  }

  private AppUsageDataPoint injectAppUsageDataPoint(AppUsageDataPoint instance) {
    AppUsageDataPoint_MembersInjector.injectStorage(instance, sampleStorageProvider.get());
    return instance;
  }

  public static final class Builder {
    private DeviceUsageSdkModule deviceUsageSdkModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * A missing AppModule makes build throw IllegalStateException, because there is no other
     * source for the Context. A missing DeviceUsageSdkModule is replaced by a new one made with
     * its no-argument constructor.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (deviceUsageSdkModule == null) {
        this.deviceUsageSdkModule = new DeviceUsageSdkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than later at build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder deviceUsageSdkModule(DeviceUsageSdkModule deviceUsageSdkModule) {
      this.deviceUsageSdkModule = Preconditions.checkNotNull(deviceUsageSdkModule);
      return this;
    }
  }
}

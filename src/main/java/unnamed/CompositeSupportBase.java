/*
 * Abstract base that gathers many entry-point and injector interfaces into one Hilt
 * generated-component type, so a single component object can be cast to any of them. It declares
 * no members of its own.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;

public abstract class CompositeSupportBase implements GeneratedComponent, ComponentEntryPoints.FactoryEntryPoint, ApplicationInjector, ActivityComponentEntryPoint, ServiceComponentEntryPoint, WorkerFactoryEntryPoint, ReceiverInjector, ParkingEntryPoint, VehicleEntryPoint, PaymentEntryPoint, AccountEntryPoint, NotificationEntryPoint, MapEntryPoint, SettingsEntryPoint, AnalyticsEntryPoint, LocationEntryPoint,
        SessionEntryPoint, LoginEntryPoint, NetworkEntryPoint, StorageEntryPoint, PermitEntryPoint, ChargingEntryPoint, DeepLinkEntryPoint, WidgetEntryPoint, ConfigEntryPoint, LoggingEntryPoint {}

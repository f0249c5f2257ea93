package annotation

/** The event bus's subscriber mark (greenrobot EventBus). */
typealias EventSubscribe = org.greenrobot.eventbus.Subscribe

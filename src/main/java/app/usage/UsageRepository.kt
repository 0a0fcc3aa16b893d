package app.usage

/** The usage repository that the API module hands out is the dashboard's result emitter (UsageRepositoryProvider casts it to that). */
typealias UsageRepository = result.emitter.ResultEmitter

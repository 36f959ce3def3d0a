package app.caltevia.stub

/**
 * 占位类
 */
class CalteViaPlaceholder

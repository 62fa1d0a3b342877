package com.power.app.model

/** The session the app holds: a result code (-1 = ended) and its data. */
data class SessionState(val code: Int?, val data: Any?)

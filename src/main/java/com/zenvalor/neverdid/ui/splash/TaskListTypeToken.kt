/*
 * Captures the generic type List<Task> so Gson can deserialize task lists.
 */
package com.zenvalor.neverdid.ui.splash

import com.google.gson.reflect.TypeToken
import com.zenvalor.neverdid.model.Task

class TaskListTypeToken : TypeToken<List<Task>>()

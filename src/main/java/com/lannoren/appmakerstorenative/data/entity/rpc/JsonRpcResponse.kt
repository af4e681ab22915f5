/*
 * JSON-RPC answer that keeps result and error as raw JSON trees for callers to read.
 */
package com.lannoren.appmakerstorenative.data.entity.rpc

import com.google.gson.JsonElement

data class JsonRpcResponse(var jsonrpc: String? = null, var result: JsonElement? = null, var error: JsonElement? = null, var id: Long = 0)

package request

/** A query for the materials with the given content ids. */
class MaterialIdsQuery(@JvmField val ids: List<String>)

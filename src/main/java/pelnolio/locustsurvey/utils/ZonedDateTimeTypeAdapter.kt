/*
 * Gson adapter that stores ZonedDateTime as an ISO instant string and maps JSON null to null both
 * ways.
 */
package pelnolio.locustsurvey.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime?>() {
    override fun write(output: JsonWriter, value: ZonedDateTime?) {
        if (value != null) {
            // ISO_INSTANT converts to UTC and drops the zone, e.g. 12:00 at +02:00 is written as
            // 10:00 with a Z suffix and reads back in zone Z.
            output.value(DateTimeFormatter.ISO_INSTANT.format(value))
        } else {
            output.nullValue()
        }
    }

    override fun read(input: JsonReader): ZonedDateTime? {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        return ZonedDateTime.parse(input.nextString())
    }
}

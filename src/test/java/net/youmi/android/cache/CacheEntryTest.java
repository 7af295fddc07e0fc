/*
 * Checks CacheEntry's cache key, an MD5 hex string of the app name and version that is computed
 * once and then returned as the same instance. It also checks that serialize and deserialize agree
 * with CacheJsonCodec, and that deserialize answers false for null or non-JSON input.
 */
package net.youmi.android.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheEntryTest {

	@Test
	public void cacheKeyIsTheMd5OfAppNameVersionComputedOnce() {
		CacheEntry entry = new CacheEntry("demo", 3);
		assertEquals("ad43cff19c511906f13b71d30f30f63a", CacheEntry.buildCacheKey("demo", 3));
		assertEquals("ad43cff19c511906f13b71d30f30f63a", entry.getCacheKey());
		// assertSame, not assertEquals: computeCacheKey must hand back the stored String rather
		// than build a new one.
		assertSame(entry.getCacheKey(), entry.computeCacheKey());
	}

	@Test
	public void serializeAndDeserializeGoThroughTheCodec() {
		CacheEntry entry = new CacheEntry("demo", 3);
		entry.setTimestamp(1234L);
		String json = entry.serialize();
		assertNotNull(json);
		assertEquals(CacheJsonCodec.toJson(entry), json);

		CacheEntry read = new CacheEntry("demo", 3);
		CacheEntry byCodec = new CacheEntry("demo", 3);
		assertTrue(read.deserialize(json));
		assertTrue(CacheJsonCodec.fromJson(byCodec, json));
		// Both entries start out equal, so equal timestamps show that deserialize restores what
		// fromJson restores.
		assertEquals(byCodec.getTimestamp(), read.getTimestamp());
		assertNotNull(read.getFlags());
		assertNotNull(read.getStats());

		assertFalse(new CacheEntry("demo", 3).deserialize(null));
		assertFalse(new CacheEntry("demo", 3).deserialize("not json"));
	}
}

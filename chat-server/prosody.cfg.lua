-- The chat's XMPP server: Debian's prosody, with the host names the code uses. .ci/run starts it
-- from the repository root (prosody --config chat-server/prosody.cfg.lua); the backend replacement
-- creates each user's account with prosodyctl and this file. Relative paths are taken from there.
run_as_root = true
pidfile = "prosody.pid" -- in data_path
data_path = "chat-server/data"
certificates = "data"
log = { info = "chat-server/data/prosody.log" }

plugin_paths = { "../modules" } -- prosody runs in data_path
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
modules_enabled = { "roster", "saslauth", "disco", "ping", "smacks", "offline", "lastactivity", "blocklist" }
modules_disabled = { "s2s" }
authentication = "internal_hashed"
-- no certificate is configured, so STARTTLS is not offered and SCRAM-SHA-1 runs in the clear
c2s_require_encryption = false

-- LoginFragment connects to chat.example, which is also the users' XMPP domain
VirtualHost "chat.example"

-- rooms are made on first join, open and persistent: ChatCommonUtils names them under
-- conference.messaging.server.example, XmppAuthentication under conference.<server>; a destroyed
-- room leaves no tombstone, so it can be made again; a password sent with the first join does not
-- become the room's (modules/mod_muc_open_rooms.lua)
Component "conference.messaging.server.example" "muc"
    modules_enabled = { "muc_open_rooms" }
    muc_room_locking = false
    muc_room_default_persistent = true
    muc_tombstones = false
Component "conference.chat.example" "muc"
    modules_enabled = { "muc_open_rooms" }
    muc_room_locking = false
    muc_room_default_persistent = true
    muc_tombstones = false

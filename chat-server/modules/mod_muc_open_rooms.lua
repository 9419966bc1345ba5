-- Rooms are open. Prosody makes a password that comes with the first join the room's password, but
-- the app joins every room with the user's own chat password (XmppAuthentication.joinMUCRoom), so
-- the first member would lock out all others: the password is dropped before the room is made.
module:hook("muc-room-pre-create", function (event)
	local muc_x = event.stanza:get_child("x", "http://jabber.org/protocol/muc");
	if muc_x then
		muc_x:maptags(function (tag)
			if tag.name == "password" then return nil; end
			return tag;
		end);
	end
end, 10);
